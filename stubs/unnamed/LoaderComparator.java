// Stand-in for the ad SDK's candidate order (no registry serves that SDK): LoaderCandidate's ranking.
package unnamed;

import java.util.Comparator;

public class LoaderComparator implements Comparator<AdCandidate> {

    @Override
    public int compare(AdCandidate first, AdCandidate second) {
        return first.compareTo(second);
    }
}
