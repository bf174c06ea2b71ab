/*
 * Declares one callback that receives an ad event and an untyped payload.
 */
package unnamed;

public interface LoaderCallback {

    void onResult(AdEvent event, Object payload);
}
