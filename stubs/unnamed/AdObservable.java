// Stand-in for the ad SDK's observable of a load-chain node (no registry serves that SDK): every event is told.
package unnamed;

import java.util.Observable;

@SuppressWarnings("deprecation")
public class AdObservable extends Observable {

    @Override
    public void notifyObservers(Object event) {
        setChanged();
        super.notifyObservers(event);
    }
}
