package unnamed;

import com.belrevan.bus.bean.CityBean;

import java.util.List;

/** What one row of the city list shows: the hot cities, an initial letter, or a city. */
public class CityItemData {
    private List<CityBean> hotCities;
    private String letter;
    private CityBean city;

    public List<CityBean> getHotCities() {
        return hotCities;
    }

    public void setHotCities(List<CityBean> hotCities) {
        this.hotCities = hotCities;
    }

    public String getLetter() {
        return letter;
    }

    public void setGroupTitle(String letter) {
        this.letter = letter;
    }

    public CityBean getCity() {
        return city;
    }

    public void setCity(CityBean city) {
        this.city = city;
    }
}
