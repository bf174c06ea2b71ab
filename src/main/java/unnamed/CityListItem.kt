package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A row of the city list: its type (1 hot cities, 2 city, 3 letter) and what it shows. */
class CityListItem(private val type: Int, val content: CityItemData) : MultiItemEntity {
    override fun getItemType() = type
}
