/*
 * Runs one node in a chain of ad-loader nodes. startLoad walks this node's linked loaders from
 * head, loading each one unless topLoader already has an equal or higher eCPM, and then arms a
 * main-thread timeout that runs runLoadCycle. Failed or skipped loaders go through handleLoader,
 * which delivers a cacheable loader at once when meetsTarget accepts it, or otherwise keeps the
 * best one in pendingLoader for tryPending or runLoadCycle. finish hands control to the next
 * node's startLoad, and the last node calls startRequest instead. Results go out as AdEvent
 * objects when observers are registered; otherwise they go to the callback through
 * TaskExecutor.post and to the ad handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.Observer;

/**
 * AdScheduler - Quản lý scheduling và notification cho ad loading
 * Kế thừa từ AdChainNode để có đầy đủ chức năng queue management
 */
public abstract class AdScheduler extends AdChainNode
{
    // Loader tốt nhất đang chờ được phân phối
    public AdLoader pendingLoader;

    // Đã phân phối xong ở node này
    public boolean finished;

    // Observer pattern for reactive communication
    public AdObservable observable;

    // Queue state for synchronization
    public final AdQueueState queueState = new AdQueueState();

    // Main handler for UI thread operations
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Giá của loader cuối cùng trong chuỗi đã duyệt
    public double lastEcpm = -1.0;

    public volatile boolean stopped = false;

    /**
     * Constructor with configuration
     */
    public AdScheduler(AdConfig config) {
        // Fields not set inline keep their defaults after construction: pendingLoader is null,
        // finished is false, and observable stays null until addObserver runs.
        super(config);
    }

    /**
     * Xử lý khi Loader đã được phân phối.
     */
    private void onDelivered() {
        // Queued by deliver through TaskExecutor.post. When an ad handler exists and a ready
        // loader is present, it traces that loader's source type, the position id, the priority,
        // the handler status and the ad id before notifying anyone.
        long startTime = System.currentTimeMillis();
        if (adHandler != null) {
            AdLoader currentLoader = getReadyLoader();
            if (currentLoader != null) {
                adHandler.trace(StringCodec.decode("") + currentLoader.getSource().getSourceType());
                adHandler.trace(StringCodec.decode("") + positionId);
                adHandler.trace(StringCodec.decode("") + currentLoader.getPriority());
                adHandler.trace(StringCodec.decode("") + adHandler.getStatus());
                adHandler.trace(StringCodec.decode("") + currentLoader.getAdId());
            }
        }
        // getReadyLoader is read again here because currentLoader is only set inside the adHandler
        // branch; onLoaderArrived receives this value even when it is null.
        AdLoader readyLoader = getReadyLoader();
        onLoaderArrived(readyLoader);
        // The callback is copied to a local so the null check and the call use the same reference.
        AdCallbackBase callback = this.callback;
        if (callback != null) {
            callback.onAdLoaded();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1726659153357L)
            System.out.println(endTime - startTime + StringCodec.decode(""));
    }

    /**
     * Chạy khi hết thời gian chờ: tìm loader sẵn có, nếu không có thì chuyển tiếp chuỗi.
     */
    private void runLoadCycle() {
        long st = System.currentTimeMillis();
        // Runs from mainHandler once timeoutMillis has passed after scheduleTimeout. Setting
        // timeUp changes later paths: handleLoader then sends cacheable loaders through addLoader,
        // skips non-cacheable ones, and tryPending no longer calls finish.
        timeUp = true;
        loaderReady = false;
        // A loader that findLoader returns for slotKey is delivered straight away, and the chain
        // fallback below is skipped.
        AdLoader loader = findLoader(slotKey, 0);
        if (loader != null) {
            prepareLoader(loader);
            loaderReady = true;
            deliver(loader);
            notifyChain();
        } else {
            boolean deliveredFromChain = false;
            // Only the last node, the one with no nextNode, scans the whole chain from the first
            // node. The first node whose readyLoaders yields a loader through pickLoader wins and
            // the scan stops. The clear that follows empties this node's readyLoaders, not the
            // list of the node that supplied the loader.
            if (nextNode == null) {
                // Node cuối: tìm loader sẵn sàng trong toàn bộ chuỗi
                for (AdChainNode node = getChain().getFirstNode(); node != null; node = node.getNextNode()) {
                    if (node.readyLoaders.size() > 0) {
                        AdLoader found = pickLoader(node.readyLoaders);
                        if (found != null) {
                            prepareLoader(found);
                            loaderReady = true;
                            readyLoaders.clear();
                            deliver(found);
                            deliveredFromChain = true;
                            break;
                        }
                    }
                }
                // notifyChain runs after the scan whether or not a loader was found.
                notifyChain();
            }
            // Đã phân phối: finish() sẽ gọi startRequest() và báo lại lần nữa
            if (!deliveredFromChain) {
                finish();
            }
        }
        long et = System.currentTimeMillis();
        if (et - st > 1726659153357L)
            System.out.println((et - st) + StringCodec.decode(""));
    }

    /**
     * Xử lý khi Loader đã sẵn sàng.
     */
    private void onReady(AdLoader currentItem) {
        // Queued by startRequest when a ready loader exists; it only fires the callback's
        // onAdLoaded.
        long startTime = System.currentTimeMillis();
        AdCallbackBase callback = this.callback;
        if (callback != null) {
            callback.onAdLoaded();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1726659153357L)
            System.out.println(endTime - startTime + StringCodec.decode(""));
    }

    /**
     * Xử lý khi không có ad nào.
     */
    private void onNoFill() {
        // Queued by startRequest when getReadyLoader returns null; it traces through the handler
        // if one is set, then reports onAdFailed to the callback.
        long st = System.currentTimeMillis();
        XYAdHandler handler = adHandler;
        if (handler != null) {
            handler.trace(StringCodec.decode(""));
        }
        AdCallbackBase callback = this.callback;
        if (callback != null) {
            callback.onAdFailed(StringCodec.decode(""));
        }
        long et = System.currentTimeMillis();
        if (et - st > 1726659153357L)
            System.out.println((et - st) + StringCodec.decode(""));
    }

    /**
     * Xử lý khi ad có thể phân phối cho user
     */
    public void deliver(AdLoader loader) {
        long st = System.currentTimeMillis();
        // With observers present, delivery is only an event with this node as its source.
        // markShown, applyLoader, the queued onDelivered and onLoadHit are all skipped on that
        // path.
        if (hasObservers()) {
            // Reactive path: báo cho connector qua observer
            AdEvent event = new AdEvent(StringCodec.decode(""));
            event.source = this;
            observable.notifyObservers(event);
        } else {
            // This path works on getReadyLoader, not on the loader argument. applyLoader is called
            // even when that result is null, and onDelivered is queued through TaskExecutor.post
            // rather than called directly.
            AdLoader readyLoader = getReadyLoader();
            if (readyLoader != null) {
                readyLoader.markShown();
            }
            applyLoader(readyLoader);
            TaskExecutor.post(() -> onDelivered());
            XYAdHandler handler = adHandler;
            if (handler != null) {
                handler.onLoadHit(slotKey);
            }
        }
        checkpoint();
        long et = System.currentTimeMillis();
        if (et - st > 1726659153357L)
            System.out.println((et - st) + StringCodec.decode(""));
    }

    @Override
    public AdLoader getLoader(boolean fetch) {
        long st = System.currentTimeMillis();
        // Lookup goes down the chain: this node's takeLoader first, then the next node's
        // getLoader. Null comes back only after the last node also finds nothing. For example, in
        // a chain A, B, C where only C has loaderReady set and an available head, A's call returns
        // C's loader.
        AdLoader loader = takeLoader(fetch);
        if (loader != null) {
            long et = System.currentTimeMillis();
            if (et - st > 1726659153357L)
                System.out.println((et - st) + StringCodec.decode(""));
            return loader;
        }

        // Không có ở node này thì hỏi node tiếp theo
        AdChainNode next = nextNode;
        if (next != null) {
            AdLoader result = next.getLoader(fetch);
            long et = System.currentTimeMillis();
            if (et - st > 1726659153357L)
                System.out.println((et - st) + StringCodec.decode(""));
            return result;
        }

        long et = System.currentTimeMillis();
        if (et - st > 1726659153357L)
            System.out.println((et - st) + StringCodec.decode(""));
        return null;
    }

    @Override
    public void startLoad() {
        long st = System.currentTimeMillis();
        // readyLoaders is cleared first, so entries from an earlier run of this node cannot be
        // picked up by the last node's chain scan in runLoadCycle.
        readyLoaders.clear();
        // An empty node passes control on through finish at once and never schedules a timeout.
        if (isEmpty()) {
            finish();
            long et = System.currentTimeMillis();
            if (et - st > 1726659153357L)
                System.out.println((et - st) + StringCodec.decode(""));
            return;
        }
        AdLoader current = this.head;
        while (current != null) {
            logBuffer.append(StringCodec.decode("")).append(getLevelInfo())
                    .append(StringCodec.decode(""));
            double ecpm = current.getEcpm();
            AdLoader top = topLoader;
            // The test is written as not-less-than, so equal prices count as covered. With a top
            // eCPM of 2.0, a loader at 2.0 is only queued, while a loader at 3.5 is loaded and
            // groupKey is marked as loading. A NaN eCPM also lands in the queue branch, because
            // any comparison with NaN is false.
            if (top != null && !(top.getEcpm() < ecpm)) {
                // Đã có loader với giá không thấp hơn: chỉ đưa vào hàng đợi, không tải
                AdLoader following = current.getNext();
                addToQueue(current);
                current = following;
            } else {
                current.load();
                getChain().markLoading(groupKey);
                current = current.getNext();
            }
            // lastEcpm ends up holding the eCPM of the final loader walked. Its initial -1.0 means
            // no walk has run, and finish only sends a value of zero or more to observers.
            if (current == null) {
                lastEcpm = ecpm;
            }
        }
        // The node is checked again after the walk; if it is empty now, control moves on without a
        // timeout.
        if (isEmpty()) {
            finish();
            long et = System.currentTimeMillis();
            if (et - st > 1726659153357L)
                System.out.println((et - st) + StringCodec.decode(""));
            return;
        }
        // The timeout is armed only when loaders remain, and queueState.next starts at head as the
        // first candidate.
        scheduleTimeout();
        queueState.next = this.head;
        long et = System.currentTimeMillis();
        if (et - st > 1726659153357L)
            System.out.println((et - st) + StringCodec.decode(""));
    }

    /**
     * Kết thúc node: chuyển sang node tiếp theo hoặc bắt đầu yêu cầu.
     */
    public void finish() {
        long st = System.currentTimeMillis();
        // Observers receive the last walked eCPM only when startLoad has recorded a non-negative
        // value.
        if (hasObservers() && lastEcpm >= 0.0) {
            AdEvent event = new AdEvent(StringCodec.decode(""));
            event.value = lastEcpm;
            observable.notifyObservers(event);
        }

        // This node's log buffer is emptied before the next node starts loading.
        if (nextNode != null) {
            logBuffer.setLength(0);
            nextNode.startLoad();
        } else {
            // At the last node, finished is set after startRequest. Later calls to handleLoader on
            // an empty node then only queue cacheable, unused loaders, and tryPending stops
            // delivering.
            startRequest();
            finished = true;
        }
        long et = System.currentTimeMillis();
        if (et - st > 1726659153357L)
            System.out.println((et - st) + StringCodec.decode(""));
    }

    /**
     * Bắt đầu yêu cầu ad khi không có queue
     */
    public void startRequest() {
        long st = System.currentTimeMillis();
        // The observer event carries neither a source nor a value, unlike the ones sent by deliver
        // and finish.
        if (hasObservers()) {
            AdEvent event = new AdEvent(StringCodec.decode(""));
            observable.notifyObservers(event);
        } else {
            // A true result from applyLoader sets loaderReady. getReadyLoader then decides between
            // queuing onReady, which also sets delivered and loaderReady, and queuing onNoFill.
            if (applyLoader(null)) {
                loaderReady = true;
            }
            AdLoader loader = getReadyLoader();
            if (loader != null) {
                delivered = true;
                loaderReady = true;
                TaskExecutor.post(() -> onReady(loader));
            } else {
                TaskExecutor.post(() -> onNoFill());
            }

            // onLoadHit is reported on both outcomes, fill or no fill.
            XYAdHandler handler = adHandler;
            if (handler != null) {
                handler.onLoadHit(slotKey);
            }
        }
        checkpoint();
        long et = System.currentTimeMillis();
        if (et - st > 1726659153357L)
            System.out.println((et - st) + StringCodec.decode(""));
    }

    @Override
    public void onLoaderSkipped(AdLoader adLoader) {
        long st = System.currentTimeMillis();
        // Logs the loader's tag, ad id and priority, then takes the same path as a failure:
        // handleLoader followed by notifyChain.
        logBuffer.append(StringCodec.decode("")).append(adLoader.getTag())
                .append(StringCodec.decode("")).append(StringCodec.decode(""))
                .append(adLoader.getAdId()).append(StringCodec.decode("")).append(adLoader.getPriority())
                .append(StringCodec.decode(""));
        handleLoader(adLoader);
        notifyChain();
        long et = System.currentTimeMillis();
        if (et - st > 1726659153357L)
            System.out.println((et - st) + StringCodec.decode(""));
    }

    /**
     * Find queue state from scheduler hierarchy
     *
     * @return queue state của node sau nếu đã có primary, ngược lại queue state của node này
     */
    public AdQueueState findQueueState() {
        long st = System.currentTimeMillis();
        // The recursion stops at the first following node that is not an AdScheduler. It returns
        // the state of the furthest node in the chain whose primary is set, or this node's own
        // state if none has one. For example, with nodes A, B, C where A and B have a primary and
        // C does not, A gets B's state.
        if (nextNode != null && nextNode instanceof AdScheduler) {
            AdQueueState childState = ((AdScheduler) nextNode).findQueueState();
            if (childState.primary != null) {
                long et = System.currentTimeMillis();
                if (et - st > 1726659153357L)
                    System.out.println((et - st) + StringCodec.decode(""));
                return childState;
            }
        }

        long et = System.currentTimeMillis();
        if (et - st > 1726659153357L)
            System.out.println((et - st) + StringCodec.decode(""));
        return queueState;
    }

    /**
     * Thêm Loader vào danh sách sẵn sàng.
     */
    public void addLoader(AdLoader loader) {
        long st = System.currentTimeMillis();
        // A null loader skips every step except refreshState. A real loader is queued, cached
        // under slotKey, recorded and added to readyLoaders, the list that the last node's chain
        // scan reads.
        if (loader != null) {
            logBuffer.append(StringCodec.decode(""));
            addToQueue(loader);
            cacheLoader(slotKey, loader);
            logBuffer.append(StringCodec.decode(""));
            recordLoader(loader);
            loaderAdded = true;
            readyLoaders.add(loader);
            // onLoadHit is reported only while isWaiting returns true.
            if (isWaiting()) {
                adHandler.onLoadHit(slotKey);
            }
        }
        refreshState();
        long et = System.currentTimeMillis();
        if (et - st > 1726659153357L)
            System.out.println((et - st) + StringCodec.decode(""));
    }

    /**
     * Phân phối loader đang chờ nếu đạt mục tiêu; nếu hết thời gian mà không có loader thì kết thúc node.
     */
    public void tryPending(AdLoader loader) {
        long st = System.currentTimeMillis();
        AdLoader pending = this.pendingLoader;
        // Delivery needs a pending loader, a node not yet finished, and meetsTarget.
        // removeCallbacksAndMessages(null) cancels the scheduled runLoadCycle, along with anything
        // else posted to mainHandler, so the timeout cannot deliver a second time.
        if (pending != null && !finished && meetsTarget(pending)) {
            mainHandler.removeCallbacksAndMessages(null);
            loaderReady = true;
            prepareLoader(pendingLoader);
            deliver(pendingLoader);
            finished = true;
            long et = System.currentTimeMillis();
            if (et - st > 1726659153357L)
                System.out.println((et - st) + StringCodec.decode(""));
            return;
        }

        // A timeout with no candidate ends the node: the timer is cancelled, loaderReady is
        // cleared and the node is marked completed. finish is called only if runLoadCycle has not
        // run yet, because once timeUp is set, runLoadCycle has already made its own hand-off.
        if (isTimedOut() && this.pendingLoader == null) {
            mainHandler.removeCallbacksAndMessages(null);
            loaderReady = false;
            clearState();
            setCompleted(true);
            if (!timeUp) {
                finish();
            }
        }
        refreshState();
        long et = System.currentTimeMillis();
        if (et - st > 1726659153357L)
            System.out.println((et - st) + StringCodec.decode(""));
    }

    /**
     * Hẹn giờ chạy runLoadCycle sau khoảng timeout.
     */
    public void scheduleTimeout() {
        long st = System.currentTimeMillis();
        // runLoadCycle runs on the main looper after timeoutMillis. It is cancelled by the
        // removeCallbacksAndMessages(null) calls in tryPending, handleLoader and destroy.
        mainHandler.postDelayed(() -> runLoadCycle(), timeoutMillis);
        long et = System.currentTimeMillis();
        if (et - st > 1726659153357L)
            System.out.println((et - st) + StringCodec.decode(""));
    }

    public void clearState() {
        long st = System.currentTimeMillis();
        long et = System.currentTimeMillis();
        if (et - st > 1726659153357L)
            System.out.println((et - st) + StringCodec.decode(""));
    }

    /**
     * @param current Loader hiện tại
     * @param candidate Loader ứng cử viên mới
     * @return true nếu priority của current lớn hơn của candidate
     */
    public boolean isNewer(AdLoader current, AdLoader candidate) {
        long st = System.currentTimeMillis();
        // The result is true when current has the larger priority number. handleLoader then
        // replaces the pending loader, so the smaller number wins: a pending loader at 5 and a new
        // one at 2 gives 5 > 2, and the new loader becomes pending.
        boolean result = current.getPriority() > candidate.getPriority();
        long et = System.currentTimeMillis();
        if (et - st > 1726659153357L)
            System.out.println((et - st) + StringCodec.decode(""));
        return result;
    }

    /**
     * Cập nhật con trỏ primary / next của queueState.
     */
    public void updateQueuePointers() {
        long st = System.currentTimeMillis();
        // Duyệt các loader đã tải xong ở đầu queue
        for (AdLoader node = this.head; node != null && node.loadFinished; node = node.getNext()) {
            if (queueState.primary != null) {
                if (!queueState.primary.cacheable && !node.isFailed()) {
                    queueState.primary = node;
                }
            } else {
                queueState.primary = node;
            }
        }

        // Next: ưu tiên pendingLoader, sau đó loader kế tiếp primary, cuối cùng đầu queue của node sau
        if (queueState.primary != null) {
            if (pendingLoader != null) {
                queueState.next = pendingLoader;
            } else {
                AdLoader following = queueState.primary.getNext();
                if (following != null) {
                    queueState.next = following;
                } else {
                    if (nextNode != null && nextNode.head != null) {
                        queueState.next = nextNode.head;
                    }
                }
            }
        }
        long et = System.currentTimeMillis();
        if (et - st > 1726659153357L)
            System.out.println((et - st) + StringCodec.decode(""));
    }

    @Override
    public AdQueueState getQueueState() {
        long st = System.currentTimeMillis();
        // Callers get the furthest chain state with a primary set, not necessarily this node's
        // queueState.
        AdQueueState state = findQueueState();
        long et = System.currentTimeMillis();
        if (et - st > 1726659153357L)
            System.out.println((et - st) + StringCodec.decode(""));
        return state;
    }

    @Override
    public void onLoaderFailed(AdLoader adLoader) {
        // Logs the loader's tag, ad id and priority, routes the loader through handleLoader, and
        // then lets notifyChain decide whether the group can complete.
        long st = System.currentTimeMillis();
        logBuffer.append(StringCodec.decode("")).append(adLoader.getTag())
                .append(StringCodec.decode("")).append(StringCodec.decode(""))
                .append(adLoader.getAdId()).append(StringCodec.decode("")).append(adLoader.getPriority())
                .append(StringCodec.decode(""));
        handleLoader(adLoader);
        notifyChain();
        long et = System.currentTimeMillis();
        if (et - st > 1726659153357L)
            System.out.println((et - st) + StringCodec.decode(""));
    }

    /**
     * Add observer for scheduler events
     */
    @Override
    public void addObserver(Observer observer) {
        long st = System.currentTimeMillis();
        // The observable is created on the first observer. From then on, while countObservers is
        // above zero, deliver, startRequest, finish and notifyChain take their event paths.
        if (observable == null) {
            observable = new AdObservable();
        }
        observable.addObserver(observer);
        long et = System.currentTimeMillis();
        if (et - st > 1726659153357L)
            System.out.println((et - st) + StringCodec.decode(""));
    }

    /**
     * Get the builder log content
     * Used for logging and debugging
     */
    public StringBuffer getLog() {
        long st = System.currentTimeMillis();
        // The buffer object itself is returned, so later appends from this node appear in it, and
        // finish's setLength(0) empties it.
        StringBuffer log = this.logBuffer;
        long et = System.currentTimeMillis();
        if (et - st > 1726659153357L)
            System.out.println((et - st) + StringCodec.decode(""));
        return log;
    }

    /**
     * Check if observer pattern is active
     */
    public boolean hasObservers() {
        long st = System.currentTimeMillis();
        // This is false before any addObserver call and again after destroy deletes all observers.
        boolean result = observable != null && observable.countObservers() > 0;
        long et = System.currentTimeMillis();
        if (et - st > 1726659153357L)
            System.out.println((et - st) + StringCodec.decode(""));
        return result;
    }

    public void checkpoint() {
        long st = System.currentTimeMillis();
        long et = System.currentTimeMillis();
        if (et - st > 1726659153357L)
            System.out.println((et - st) + StringCodec.decode(""));
    }

    /**
     * Xử lý Loader vừa tải xong.
     */
    public void handleLoader(AdLoader loader) {
        long st = System.currentTimeMillis();
        // Node đã kết thúc: chỉ đưa loader cacheable chưa dùng vào queue
        if (isEmpty() && finished) {
            if (loader.cacheable && !loader.isUsed()) {
                addToQueue(loader);
                cacheLoader(slotKey, loader);
                if (isWaiting()) {
                    adHandler.onLoadHit(slotKey);
                }
            }
            long et = System.currentTimeMillis();
            if (et - st > 1726659153357L)
                System.out.println((et - st) + StringCodec.decode(""));
            return;
        }

        // Queue pointers are updated before any decision, so queueState already accounts for the
        // loader that has just returned.
        updateQueuePointers();

        logBuffer.append(StringCodec.decode(""));
        logBuffer.append(loader.getAdId());
        logBuffer.append(StringCodec.decode(""));
        logBuffer.append(loader.getPriority());
        logBuffer.append(StringCodec.decode(""));

        // Cacheable loaders take one of three paths: straight to the ready list after the timeout,
        // immediate delivery when the target is met, or being kept as a candidate.
        if (loader.cacheable) {
            onCacheableLoaded(loader);

            // Đã hết thời gian chờ: thêm thẳng vào danh sách sẵn sàng
            if (timeUp) {
                addLoader(loader);
                long et = System.currentTimeMillis();
                if (et - st > 1726659153357L)
                    System.out.println((et - st) + StringCodec.decode(""));
                return;
            }

            // Immediate delivery needs an unfinished node and meetsTarget. The timeout is
            // cancelled and the loader is queued, cached, prepared, stored as pendingLoader and
            // delivered, and finished then blocks tryPending from delivering again.
            boolean meetsExpectation = meetsTarget(loader);
            if (!finished && meetsExpectation) {
                // Đạt mục tiêu: phân phối ngay
                mainHandler.removeCallbacksAndMessages(null);
                loaderReady = true;
                logBuffer.append(StringCodec.decode(""));
                addToQueue(loader);
                cacheLoader(slotKey, loader);
                prepareLoader(loader);
                this.pendingLoader = loader;
                deliver(loader);
                finished = true;
            } else {
                // A loader below the target still joins the queue and cache; it becomes
                // pendingLoader only when none is held or isNewer prefers it.
                AdLoader pending = this.pendingLoader;
                if (pending == null || isNewer(pending, loader)) {
                    this.pendingLoader = loader;
                }
                logBuffer.append(StringCodec.decode(""));
                addToQueue(loader);
                cacheLoader(slotKey, loader);
            }
            long et = System.currentTimeMillis();
            if (et - st > 1726659153357L)
                System.out.println((et - st) + StringCodec.decode(""));
            return;
        }

        // After the timeout a non-cacheable loader is ignored here, but the caller's notifyChain
        // still runs.
        if (timeUp) {
            long et = System.currentTimeMillis();
            if (et - st > 1726659153357L)
                System.out.println((et - st) + StringCodec.decode(""));
            return;
        }

        // Before the timeout a non-cacheable return gives tryPending a chance to deliver the held
        // candidate or to end the node.
        tryPending(loader);
        long et = System.currentTimeMillis();
        if (et - st > 1726659153357L)
            System.out.println((et - st) + StringCodec.decode(""));
    }

    /**
     * Thông báo cho chuỗi khi node có thể kết thúc.
     */
    @Override
    public void notifyChain()
    {
        long st = System.currentTimeMillis();
        // With observers registered, a single event replaces every completion check below.
        if (hasObservers()) {
            AdEvent event = new AdEvent(StringCodec.decode(""));
            observable.notifyObservers(event);
            long et = System.currentTimeMillis();
            if (et - st > 1726659153357L)
                System.out.println((et - st) + StringCodec.decode(""));
            return;
        }

        // After a timeout, only the last node completes the group.
        if (isTimedOut()) {
            if (nextNode == null) {
                getChain().complete(groupKey);
            }
        } else {
            // When every loader has returned and none is ready, only the last node completes the
            // group; a middle node returns and leaves the decision to later nodes.
            if (isAllReturned() && !loaderReady) {
                if (nextNode == null) {
                    getChain().complete(groupKey);
                }
                long et = System.currentTimeMillis();
                if (et - st > 1726659153357L)
                    System.out.println((et - st) + StringCodec.decode(""));
                return;
            }

            // After timeUp, a node completes the group when it has a ready loader; without one,
            // only the last node does.
            if (timeUp) {
                if (getReadyLoader() != null) {
                    getChain().complete(groupKey);
                    long et = System.currentTimeMillis();
                    if (et - st > 1726659153357L)
                        System.out.println((et - st) + StringCodec.decode(""));
                    return;
                }
                if (nextNode == null) {
                    getChain().complete(groupKey);
                    long et = System.currentTimeMillis();
                    if (et - st > 1726659153357L)
                        System.out.println((et - st) + StringCodec.decode(""));
                    return;
                }
            }

            // This point is reached only with loaderReady set, because the not-ready case returned
            // above. So with every loader returned, a ready loader and no timeout, any node
            // completes the group.
            if (isAllReturned()) {
                getChain().complete(groupKey);
                long et = System.currentTimeMillis();
                if (et - st > 1726659153357L)
                    System.out.println((et - st) + StringCodec.decode(""));
                return;
            }
        }

        long et = System.currentTimeMillis();
        if (et - st > 1726659153357L)
            System.out.println((et - st) + StringCodec.decode(""));
    }

    /**
     * Cleanup Observer pattern và Handler.
     */
    @Override
    public void destroy() {
        long st = System.currentTimeMillis();
        // The pending timeout is cancelled before teardown so runLoadCycle cannot run on a
        // destroyed node. The observable object stays but has no observers, so hasObservers
        // returns false from then on.
        mainHandler.removeCallbacksAndMessages(null);

        AdObservable currentObservable = observable;
        if (currentObservable != null) {
            currentObservable.deleteObservers();
        }

        super.destroy();
        long et = System.currentTimeMillis();
        if (et - st > 1726659153357L)
            System.out.println((et - st) + StringCodec.decode(""));
    }

    /**
     * Lấy loader sẵn có của node này; nếu queue trống và fetch = true thì thử lấy từ cache.
     */
    public AdLoader takeLoader(boolean fetch) {
        long st = System.currentTimeMillis();
        // Nothing is returned unless loaderReady is set. When head exists, its findAvailable
        // result is returned, even if null, and the cache is not tried. With an empty queue and
        // fetch true, a cached loader is prepared and the method calls itself again to go back
        // through the head check.
        if (loaderReady) {
            AdLoader first = this.head;
            if (first != null) {
                AdLoader loader = first.findAvailable();
                long et = System.currentTimeMillis();
                if (et - st > 1726659153357L)
                    System.out.println((et - st) + StringCodec.decode(""));
                return loader;
            }
            if (!fetch) {
                long et = System.currentTimeMillis();
                if (et - st > 1726659153357L)
                    System.out.println((et - st) + StringCodec.decode(""));
                return null;
            }
            AdLoader cached = fetchCachedLoader(false);
            if (cached != null) {
                loaderReady = true;
                prepareLoader(cached);
                AdLoader result = takeLoader(fetch);
                long et = System.currentTimeMillis();
                if (et - st > 1726659153357L)
                    System.out.println((et - st) + StringCodec.decode(""));
                return result;
            }
        }
        long et = System.currentTimeMillis();
        if (et - st > 1726659153357L)
            System.out.println((et - st) + StringCodec.decode(""));
        return null;
    }
}
