/*
 * Extends the base ad callback with adding and removing reward listeners and setting a feedback
 * callback.
 */
package unnamed;

public interface RewardAdListener extends AdCallbackBase {
    void setRewardListener(RewardListener reward);

    void setFeedbackCallback(FeedbackCallback callback);

    void removeRewardListener(RewardListener reward);
}
