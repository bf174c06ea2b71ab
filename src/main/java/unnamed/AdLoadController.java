/*
 * Drives a queue of ad loaders in position windows, starting requests, timing them out and
 * stopping once a usable result is found. startLoad lets only one doLoad pass run at a time on a
 * worker thread; that pass gets a position range from computeLoadRange, which is built on
 * computeLoadWindow and findAvailableItem, and loadRange marks those entries started and arms a
 * timeout message for each. Each result passes through sendLoadRequest, which forwards it once per
 * key to its channel and posts message 2 to the main-thread handler; the handler chains message 3,
 * which calls startLoad again unless the manager is paused. A timeout (message 4) runs
 * processLoader, while onLoadFinished cancels the timeout and calls selectNextLoader. The shared
 * cancelled flag halts all of these paths, and setQueue must run before any load because the range
 * methods read the queue directly.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController implements AdLoadCallback {

    /**
     * Supplies the cached currentLoader, the linked list starting at firstLoader, the paused flag,
     * timeoutMs, the limiter and its token, and the removal, release and completion calls this
     * controller makes.
     */
    public final AdManager manager;
    /**
     * Stored by setRequestToken; nothing else in this class reads it.
     */
    public String requestToken;
    /**
     * True while a doLoad pass is queued or running; startLoad sets it by compare-and-set, and
     * every exit path of doLoad clears it.
     */
    public final AtomicBoolean loading;
    /**
     * Records a startLoad call that arrived while a pass was running; doLoad consumes it once when
     * it finishes and posts message 3 so that the request is not lost.
     */
    public final AtomicBoolean hasPendingLoad = new AtomicBoolean(false);
    /**
     * Once set by cancel, destroy or a successful selectNextLoader, doLoad returns without
     * loading, message 2 leads to checkCompletion instead of more loading, and selectNextLoader
     * returns true at once; nothing in this class resets it.
     */
    public final AtomicBoolean cancelled;
    public final ChannelFactory channelFactory;
    /**
     * Keys of loaders whose results were already forwarded; it makes sendLoadRequest act once per
     * key until clearPending or destroy empties it.
     */
    public final Set<String> loadedIds;
    /**
     * Runs on the main looper and carries what 2 (a loader result with success code and index),
     * what 3 (continue loading) and what 4 (a loader timeout with the loader as obj).
     */
    public final Handler handler;

    /**
     * Read as if sorted by ascending position: findAvailableItem stops at the first position past
     * its limit and computeLoadRange takes the last entry as the highest position.
     */
    public List<QueueEntry> queue;

    public String sessionId;
    public String placementId;
    public String logPrefix;

    /**
     * Stores the manager and builds the handler and channel factory; the queue stays null until
     * setQueue is called.
     */
    public AdLoadController(AdManager manager) {
        this.manager = manager;

        this.loading = new AtomicBoolean(false);
        this.cancelled = new AtomicBoolean(false);
        this.loadedIds = new HashSet<>();

        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                long start = System.currentTimeMillis();
                // 2：某个加载器已结束
                if (msg.what == 2) {
                    String loaderId;
                    int position;
                    // sendLoadRequest puts 2 in arg1 for success and 1 for failure, with the
                    // loader index in arg2; a failure passes -1, so the follow-up load carries no
                    // trigger position.
                    boolean loaded = (msg.arg1 == 2);
                    if (loaded) {
                        position = msg.arg2;
                    } else {
                        position = -1;
                    }
                    loaderId = (String) msg.obj;
                    // After cancellation no further loading is chained; the controller only asks
                    // the manager to complete if it still has work.
                    if (getCancelled(AdLoadController.this).get()) {
                        getPlacementId(AdLoadController.this);
                        checkCompletion();
                        long cost = System.currentTimeMillis() - start;
                        if (cost > 1726659153393L) {
                            System.out.println(cost + StringDecoder.decode(""));
                        }
                        return;
                    }
                    // Reposting as message 3 puts the continuation behind the messages already
                    // waiting on the main thread.
                    obtainMessage(3, position, 0, loaderId).sendToTarget();
                }
                // 3：继续加载后续项
                else if (msg.what == 3) {
                    String loaderId = (String) msg.obj;
                    int position = msg.arg1;
                    // While the manager is paused the message is dropped, and nothing here
                    // requeues it, so loading resumes only when startLoad or loadNext is called
                    // again.
                    if (!manager.paused) {
                        startLoad(loaderId, position);
                    }
                }
                // 4：加载超时
                else if (msg.what == 4) {
                    // Arrives only if the loader did not finish within manager.timeoutMs, because
                    // onLoadFinished removes the pending message through cancelTimeout.
                    AdLoader adLoader = (AdLoader) msg.obj;
                    dispatchLoad(AdLoadController.this, adLoader);
                }
                long cost = System.currentTimeMillis() - start;
                if (cost > 1726659153393L) {
                    System.out.println(cost + StringDecoder.decode(""));
                }
            }
        };

        this.channelFactory = new ChannelFactory();
    }

    /**
     * Static bridge that lets the anonymous handler run processLoader on a timed-out loader.
     */
    public static void dispatchLoad(AdLoadController controller, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        controller.processLoader(adLoader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153394L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }

    /**
     * Runs on a TaskExecutor thread; the trigger arguments are passed through but not read, and
     * the range comes only from the queue state.
     */
    private void doLoad(String triggerLoader, int triggerLoaderPosition) {
        long start = System.currentTimeMillis();

        try {
            // A cancel that arrives between startLoad and this pass still prevents any entry from
            // starting.
            if (cancelled.get()) {
                loading.compareAndSet(true, false);
                long cost = System.currentTimeMillis() - start;
                if (cost > 1726659153394L) {
                    System.out.println(cost + StringDecoder.decode(""));
                }
                return;
            }

            // Null means computeLoadRange found no entry to start, so the pass ends without
            // touching the queue.
            int[] loadRange = computeLoadRange();
            if (loadRange == null) {
                loading.compareAndSet(true, false);
                long cost = System.currentTimeMillis() - start;
                if (cost > 1726659153394L) {
                    System.out.println(cost + StringDecoder.decode(""));
                }
                return;
            }
            loadRange(loadRange[0], loadRange[1]);
        } catch (Throwable e) {
            // Clearing the flag before rethrowing keeps a failed pass from leaving loading stuck
            // at true, which would turn every later startLoad into a pending mark only.
            loading.compareAndSet(true, false);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1726659153394L) {
                System.out.println(cost + StringDecoder.decode(""));
            }
            throw e;
        }

        // Clearing loading before testing the pending flag means a concurrent startLoad either
        // starts its own pass or sets a flag that is seen here, so no request is dropped.
        loading.compareAndSet(true, false);
        if (hasPendingLoad.compareAndSet(true, false)) {
            if (cancelled.get()) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1726659153394L) {
                    System.out.println(cost + StringDecoder.decode(""));
                }
                return;
            }

            // Goes through the handler so that the paused check for message 3 still applies to the
            // deferred request.
            handler.obtainMessage(3, -1, 0, null).sendToTarget();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153394L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }

    /**
     * Static accessors that the anonymous handler uses to read the controller's fields.
     */
    public static AtomicBoolean getCancelled(AdLoadController controller) {
        long start = System.currentTimeMillis();
        AtomicBoolean cancelled = controller.cancelled;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153394L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return cancelled;
    }

    public static String getLogPrefix(AdLoadController controller) {
        long start = System.currentTimeMillis();
        String prefix = controller.logPrefix;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153394L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return prefix;
    }

    public static String getPlacementId(AdLoadController controller) {
        long start = System.currentTimeMillis();
        String id = controller.placementId;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153394L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return id;
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        cancelled.set(true);
        loadedIds.clear();
        queue = null;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153394L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }

    @Override
    public void onLoadFinished(AdLoader adLoader, boolean success) {
        long start = System.currentTimeMillis();
        cancelTimeout(adLoader);
        selectNextLoader(adLoader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153394L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }

    public void startLoad(String triggerLoader, int triggerPosition) {
        long start = System.currentTimeMillis();

        // Compare-and-set lets only one caller start a pass; the others only leave the pending
        // mark that doLoad picks up when it ends.
        if (loading.compareAndSet(false, true)) {
            // The work runs off the main thread, matching computeLoadRange's worker-thread
            // annotation.
            TaskExecutor.execute(() -> doLoad(triggerLoader, triggerPosition));

        } else {
            hasPendingLoad.set(true);
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153393L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }

    @Override
    public void requestLoad(AdLoader adLoader, boolean success) {
        long start = System.currentTimeMillis();
        sendLoadRequest(adLoader, success);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153394L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }

    /**
     * Asks channelFactory.create for the loader's channel on each call; loadRange and
     * sendLoadRequest both route through here.
     */
    public AdChannel getChannel(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        AdChannel channel = channelFactory.create(adLoader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153393L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return channel;
    }

    /**
     * 查找队列中第一个尚未开始或尚未加载完成的 QueueEntry。
     * 位置超过 maxPosition 时停止查找。
     *
     * @param maxPosition 查找的最大位置（负数则不限制）
     * @return 符合条件的 QueueEntry，没有时返回 null
     */
    public QueueEntry findAvailableItem(int maxPosition) {
        long start = System.currentTimeMillis();
        for (QueueEntry entry : queue) {

            // 若已指定最大位置，且当前位置超出范围，则跳出循环
            if (maxPosition >= 0 && entry.position > maxPosition) {
                break;
            }

            // 如果该项尚未开始加载，则认为它是可加载项
            if (!entry.started.get()) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1726659153394L) {
                    System.out.println(cost + StringDecoder.decode(""));
                }
                return entry;
            }

            // A started entry whose loader has not loaded yet also counts, so an in-flight request
            // keeps its place as the start of the next range. For example, with maxPosition 2 and
            // positions 0 to 3, where 0 and 1 are loaded and 2 is unstarted, position 2 is
            // returned; if 2 is loaded too, position 3 exceeds the limit and null results.
            boolean loaded = entry.loader.loaded;
            if (!loaded) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1726659153394L) {
                    System.out.println(cost + StringDecoder.decode(""));
                }
                return entry;
            }

            if (maxPosition >= 0 && entry.position > maxPosition) {
                break;
            }
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153394L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        // 没有符合条件的项，返回 null
        return null;
    }

    @Override
    public void clearPending() {
        long start = System.currentTimeMillis();
        loadedIds.clear();
        handler.removeCallbacksAndMessages(null);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153393L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }

    /**
     * Matches on getKey, so two loader objects with the same key count as one.
     */
    public boolean isAlreadyLoaded(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        boolean contains = loadedIds.contains(adLoader.getKey());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153394L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return contains;
    }

    /**
     * 在队列中查找可直接使用的加载结果；找到时停止后续加载并移除所有未完成的加载器。
     * 队列为空或已取消时返回 true，否则返回是否找到。
     */
    @Override
    public boolean selectNextLoader(AdLoader adLoader) {
        long start = System.currentTimeMillis();

        // 队列为空或者已中止后不做处理
        if (queue == null || queue.size() == 0 || cancelled.get()) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1726659153394L) {
                System.out.println(cost + StringDecoder.decode(""));
            }
            return true;
        }

        // 当前缓存的加载器
        AdLoader previous = manager.currentLoader;

        // 找到的可直接使用的项
        QueueEntry showEntry = null;

        // 是否已经遇到尚未就绪的项
        boolean metUnready = false;

        // 记录最后查看的元素位置
        int lastPos = 0, pos = 0;

        for (QueueEntry entry : queue) {

            pos = entry.position;
            // After the first unready entry, the scan still checks entries that share its position
            // and stops at the next position. For example, with positions 0, 0, 1 where the first
            // 0 is unstarted and the second is ready, the second is chosen; if it were not ready,
            // the entry at 1 would not be reached.
            if (metUnready) {
                if (lastPos != pos) {
                    break;
                }
            }

            // 当前缓存的优先级不低于该位置的元素，直接将当前缓存设为显示元素。
            if (null != previous && previous.getPriority() >= entry.loader.getPriority()) {
                showEntry = new QueueEntry();
                showEntry.loader = previous;
                showEntry.started.set(true);
                showEntry.position = pos;
                break;
            }

            if (entry.started.get()) {
                // 已加载的项再看是否可用
                if (entry.loader.loaded) {
                    if (entry.loader.ready) {
                        // 选定可显示项，终止循环
                        showEntry = entry;
                        // 提前终止
                        break;
                    } else {
                        // A loaded entry that is not ready does not mark the scan as blocked, so
                        // later positions are still examined.
                        lastPos = pos;
                        continue;
                    }
                }
            }

            lastPos = pos;

            // 标记已遇到尚未就绪的项
            metUnready = true;
        }

        // 找到可直接使用的项
        if (showEntry != null) {
            final AdLoader showLoader = showEntry.loader;

            // 停止后续加载
            cancelled.set(true);

            // 移除所有未完成的加载器
            AdLoader removeTask = manager.firstLoader;
            // The next link is read before removeLoader, so the walk does not depend on the
            // removed loader's links; finished loaders are left in place.
            while (removeTask != null) {
                AdLoader nextLoad = removeTask.getNext();
                if (removeTask.isFinished()) {
                    removeTask = nextLoad;
                    continue;
                }
                manager.removeLoader(removeTask, true);

                removeTask = nextLoad;
            }
        }

        final boolean found = (showEntry != null);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153394L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return found;
    }

    /**
     * Handler.removeMessages matches obj by identity, so only the timeout for this exact loader
     * object is removed.
     */
    public final void cancelTimeout(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        Handler handle = getHandler();
        handle.removeMessages(4, adLoader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153394L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }

    @Override
    public void loadNext() {
        // Starts a pass with no trigger position, the same call the handler makes for message 3.
        long start = System.currentTimeMillis();
        startLoad(null, -1);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153393L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }

    @Override
    public void cancel() {
        long start = System.currentTimeMillis();
        cancelled.set(true);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153393L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }

    public void checkCompletion() {
        long start = System.currentTimeMillis();
        // onComplete is called only when the manager reports remaining work.
        if (manager.hasWork()) {
            manager.onComplete();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153394L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }

    public void sendLoadRequest(final AdLoader adLoader, boolean success) {
        long start = System.currentTimeMillis();
        // Keeps a second result for the same key, for example a late success after a timeout, from
        // reaching the channel and the handler.
        if (isAlreadyLoaded(adLoader)) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1726659153394L) {
                System.out.println(cost + StringDecoder.decode(""));
            }
            return;
        }
        // The key is recorded before channel.load, so if load throws the key is still marked and
        // later results for it are skipped.
        loadedIds.add(adLoader.getKey());

        AdChannel channel = getChannel(adLoader);
        channel.load(adLoader, success);

        // The loader name goes in obj, where message 2 reads it as the loader id.
        handler.obtainMessage(2, success ? 2 : 1, adLoader.index, adLoader.getName()).sendToTarget();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153394L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }

    public final void processLoader(AdLoader adLoader) {
        // Timeout path: resets the loader, reports it as failed, lets selectNextLoader look for
        // another usable entry and then hands the loader back to the manager.
        long start = System.currentTimeMillis();
        adLoader.reset();
        sendLoadRequest(adLoader, false);
        selectNextLoader(adLoader);
        manager.release(adLoader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153393L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }

    @Override
    public boolean isHigherPriority(AdLoader adLoader1, AdLoader queueItem) {
        long start = System.currentTimeMillis();
        // Equal indexes fall back to queue order, where the later entry wins. For example, in a
        // queue of X then Y, both with index 1, comparing Y with X gives pos1 2 and pos2 1, so the
        // result is true. When neither loader is in the queue, both counts stay 0 and the result
        // is false.
        if (adLoader1.index == queueItem.index) {

            // 索引相同时比较二者在队列中的位置，adLoader1 更靠后时返回 true
            int pos1 = 0, pos2 = 0;
            int count = 0;
            for (QueueEntry entry : queue) {
                count++;
                if (entry.loader == adLoader1) {
                    pos1 = count;
                } else if (entry.loader == queueItem) {
                    pos2 = count;
                }
                if (pos1 > 0 && pos2 > 0) {
                    break;
                }
            }
            // If both arguments are the same object, only pos1 is set, so the result is true when
            // that loader is in the queue.
            boolean judge = (pos1 > pos2);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1726659153394L) {
                System.out.println(cost + StringDecoder.decode(""));
            }
            return judge;
        }
        boolean judge = (adLoader1.index > queueItem.index);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153394L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return judge;
    }

    public final Handler getHandler() {
        long start = System.currentTimeMillis();
        Handler handle = handler;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153394L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return handle;
    }

    public final boolean isDebug() {
        long start = System.currentTimeMillis();
        boolean enabled = DebugConfig.isEnabled();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153394L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return enabled;
    }

    @Override
    public void setRequestToken(String requestToken) {
        long start = System.currentTimeMillis();
        this.requestToken = requestToken;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153393L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }

    @Override
    public void setQueue(List<QueueEntry> queue) {
        long start = System.currentTimeMillis();
        this.queue = queue;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153393L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }

    @Override
    public void setIdentifiers(String unitId, String logPrefix, String unitSessionId) {
        long start = System.currentTimeMillis();
        this.logPrefix = logPrefix;
        this.sessionId = unitSessionId;
        this.placementId = unitId;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153393L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }

    @Override
    public String describeLoader(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        String log;
        // The text is an optional expired marker followed by one of five states, chosen from
        // loaded, ready, retrying and finished.
        String expired = (adLoader.isExpired() ? StringDecoder.decode("") : "");
        String status;
        if (adLoader.loaded) {
            if (adLoader.ready) {
                status = StringDecoder.decode("");
            } else if (adLoader.isRetrying()) {
                status = StringDecoder.decode("");
            } else {
                status = StringDecoder.decode("");
            }
        } else {
            if (!adLoader.isFinished()) {
                status = StringDecoder.decode("");
            } else {
                status = StringDecoder.decode("");
            }
        }

        log = expired + status;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153394L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return log;
    }

    /**
     * 根据加载队列的状态，计算本次要加载的位置范围。
     *
     * @return 长度为 2 的整数数组，[0] 表示最小位置，[1] 表示最大位置；没有可加载项时返回 null。
     */
    @WorkerThread
    public int[] computeLoadRange() {
        long start = System.currentTimeMillis();

        final int[] range = new int[2];
        int[] windowRange = computeLoadWindow();
        int minPosition = windowRange[0], maxPosition = windowRange[1];

        // 查找第一个尚未开始或尚未加载完成的项
        QueueEntry firstEmpty = findAvailableItem(minPosition);

        // Nothing to start in the window; a null return makes doLoad end the pass.
        if (null == firstEmpty) {
            // 首项尚未开始时交给管理器处理
            if (minPosition == 0 && queue.size() > 0 && !queue.get(0).started.get()) {
                manager.reportEmptyLoader(queue.get(0).loader);
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1726659153394L) {
                System.out.println(cost + StringDecoder.decode(""));
            }
            return null;
        }

        int minValue = firstEmpty.position;
        AdConfigData config = AdConfig.getConfigData();
        // Without config data, up to three positions past the first available entry are loaded.
        int prefetch = (config != null ? config.prefetchCount : 3);

        // For example, with the first available entry at position 2, prefetch 3 and the last
        // position 10, max is 5; if the last position were 4, max would be 4.
        int max = minValue + prefetch;
        // 队列末尾的位置
        int lastPos = queue.get(queue.size() - 1).position;
        // 避免最大位置序号超过加载队列末尾
        max = Math.min(lastPos, max);

        // A non-negative window start also caps the range end. For example, a window {3,3} with
        // the first available entry at 2 and max 5 gives the range [2,3].
        if (minPosition >= 0) {
            range[0] = minValue;
            // 最大位置不超过 minPosition
            range[1] = Math.min(max, minPosition);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1726659153394L) {
                System.out.println(cost + StringDecoder.decode(""));
            }
            return range;
        }

        if (maxPosition > -1) {
            max = Math.min(minValue, maxPosition);
        }

        range[0] = minValue;
        range[1] = max;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153394L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return range;
    }

    /**
     * 根据当前缓存加载器的优先级，计算加载队列中的位置范围。
     *
     * @return 长度为 2 的数组；队列中有可用缓存时返回 {该位置, -1}，否则两项相同。
     */
    public final int[] computeLoadWindow() {
        long start = System.currentTimeMillis();
        int size = queue.size();
        int minPosition = -1;
        int maxPosition;
        // With a cached loader, the starting bound is 0 when the head entry's priority is not
        // above the cached one, and -1 otherwise.
        if (size > 0 && manager.currentLoader != null) {
            int firstPriority = queue.get(0).loader.getPriority();
            boolean hasHigherFirst = !(firstPriority > manager.currentLoader.getPriority());

            if (hasHigherFirst) {
                maxPosition = 0;
            } else {
                maxPosition = -1;
            }
        } else {
            maxPosition = -1;
        }

        // 是否在队列中找到了与当前缓存对应的位置
        boolean equalPriority = false;
        // 遍历加载队列中的所有广告
        for (QueueEntry entry : queue) {
            AdLoader current = manager.currentLoader;
            if (current != null) {
                // Entries are compared in queue order. A strictly higher priority moves the bound
                // to that entry's index, an equal priority sets it to that index and stops, and a
                // lower priority stops without moving it. For example, with a cached priority of 5
                // and queue priorities 9, 7, 5 at indexes 0 to 2, the bound ends at 2 and the
                // result is {2,2}.
                if (current.getPriority() == entry.loader.getPriority()) {
                    maxPosition = entry.loader.index;
                    equalPriority = true;
                    break;
                }
                if (!(manager.currentLoader.getPriority() < entry.loader.getPriority())) {
                    equalPriority = true;
                    break;
                }
                maxPosition = entry.loader.index;
            }

            AdLoader loader = entry.loader;
            // With a cached loader, this check is reached only for entries of higher priority; an
            // entry that is usable and not expired returns its position with -1 as the upper
            // bound.
            if (loader.loaded && loader.ready && !loader.isExpired()) {
                int[] v = new int[] {entry.position, -1};
                long cost = System.currentTimeMillis() - start;
                if (cost > 1726659153394L) {
                    System.out.println(cost + StringDecoder.decode(""));
                }
                return v;
            }
        }

        // Pruning runs only when the loop stopped at an equal or lower priority; a bound that
        // stayed at -1 becomes the {-1,-1} window, which means no limit.
        if (maxPosition >= 0) {
            if (equalPriority) {
                removeExpiredLoaders();
                minPosition = maxPosition;
            }
        } else {
            minPosition = maxPosition;
        }

        int[] v = new int[] {minPosition, minPosition};
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153394L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return v;
    }

    /**
     * Reads manager.currentLoader without a null check; computeLoadWindow calls it only when
     * equalPriority is set, and that happens only while a cached loader exists.
     */
    public final void removeExpiredLoaders() {
        long start = System.currentTimeMillis();
        // 移除优先级不高于当前缓存且未完成的加载器
        AdLoader removeTask = manager.firstLoader;
        while (removeTask != null) {
            AdLoader nextLoad = removeTask.getNext();
            if (removeTask.isFinished()) {
                removeTask = nextLoad;
                continue;
            }
            if (removeTask.getPriority() > manager.currentLoader.getPriority()) {
                removeTask = nextLoad;
                continue;
            }
            manager.removeLoader(removeTask, true);

            removeTask = nextLoad;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153394L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }

    public void loadRange(int minPosition, int maxPosition) {
        long start = System.currentTimeMillis();
        for (QueueEntry queueEntry : queue) {
            // The bounds are inclusive, so the range [2,5] covers positions 2 through 5.
            if (queueEntry.position < minPosition || queueEntry.position > maxPosition) {
                continue;
            }

            // 已开始加载的项跳过
            if (queueEntry.started.get()) {
                continue;
            }

            AdChannel channel = getChannel(queueEntry.loader);
            // Entries the channel refuses stay unstarted, so findAvailableItem keeps returning
            // them on later passes.
            if (channel.canLoad(queueEntry.loader)) {

                // A limiter slot is taken before the entry is marked started and its timeout is
                // armed.
                manager.getLimiter().acquire(manager.loadToken);

                queueEntry.started.set(true);
                scheduleTimeout(queueEntry.loader);
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153394L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }

    /**
     * Posts message 4 with the loader as obj after manager.timeoutMs; cancelTimeout removes it
     * when the loader reports first, and otherwise the handler runs processLoader.
     */
    public final void scheduleTimeout(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // 启动请求超时计时器
        Handler handle = getHandler();
        handle.sendMessageDelayed(handle.obtainMessage(4, adLoader), manager.timeoutMs);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153394L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }
}
