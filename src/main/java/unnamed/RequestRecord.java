/*
 * Holds a flat set of request-style properties in public fields and wraps every method in the same
 * timing pattern. Each method reads the wall clock, does its single piece of work, reads the clock
 * again, and prints the difference followed by decoded text once it exceeds a fixed threshold.
 * Beyond the plain accessors, handleStatus stores a raw code in level and maps it to a group
 * number in status, getRemainingMillis and getElapsedMillis subtract the stored time fields, and
 * toStatusText renders a code as text. The derived getters read whatever startTime, endTime and
 * expiresAt hold when called, so those should be set first. Because every field is public, direct
 * field writes skip both the timing and the status mapping.
 */
package unnamed;

// Every accessor measures its own duration and prints it once it passes the threshold.
public class RequestRecord {

    /**
     * The clock is read before the field access and again after it, so elapsed covers only copying
     * this.count into the local; the value is held in i so the check can run before the return.
     */
    public int getCount() {
        long startMillis = System.currentTimeMillis();
        int i = this.count;
        long elapsed = System.currentTimeMillis() - startMillis;
        // The threshold is a fixed long; a typical elapsed of 0 or 1 ms gives 1 > 1726659153441 as
        // false, so nothing prints. If the wall clock is set back between the two reads, elapsed
        // goes negative and still never passes.
        if (elapsed > 1726659153441L) {
            // On the printing path the elapsed count becomes decimal text through string
            // concatenation, with the result of StringDecoder.decode appended on the same line of
            // standard output.
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return i;
    }

    /**
     * Returns the primitive double, so a weight that was never set reads as 0.0 rather than null.
     */
    public double getWeight() {
        long startMillis = System.currentTimeMillis();
        double d = this.weight;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return d;
    }

    /**
     * Returns the long field unchanged; before setLength is called it is 0.
     */
    public long getLength() {
        long startMillis = System.currentTimeMillis();
        long millis = this.length;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return millis;
    }

    /**
     * Primitive boolean, so an instance that never had setEnabled called reports false.
     */
    public boolean isEnabled() {
        long startMillis = System.currentTimeMillis();
        boolean flag = this.enabled;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return flag;
    }

    /**
     * Setters put the same two clock reads around a single assignment. This one compares against a
     * threshold one lower than getCount does, so an elapsed exactly equal to 1726659153441 prints
     * here but not there.
     */
    public void setVersion(int value) {
        long startMillis = System.currentTimeMillis();
        this.version = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153440L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public String getBody() {
        long startMillis = System.currentTimeMillis();
        String str = this.body;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return str;
    }

    public int getAttempts() {
        long startMillis = System.currentTimeMillis();
        int i = this.attempts;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return i;
    }

    /**
     * Unlike isEnabled and isReady, this returns a boxed Boolean, so it yields null until
     * setActive stores a value. A caller that unboxes the result into a boolean gets a
     * NullPointerException in that case.
     */
    public Boolean getActive() {
        long startMillis = System.currentTimeMillis();
        Boolean bool = this.active;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return bool;
    }

    /**
     * Stores any double, including NaN or negatives; no range is enforced on ratio.
     */
    public void setRatio(double value) {
        long startMillis = System.currentTimeMillis();
        this.ratio = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public void setScheme(String value) {
        long startMillis = System.currentTimeMillis();
        this.scheme = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Accepts null, which returns active to the unset state that getActive reports as null.
     */
    public void setActive(Boolean value) {
        long startMillis = System.currentTimeMillis();
        this.active = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Returns the int as stored; nothing here limits it to any port range, and an unset port reads
     * as 0.
     */
    public int getPort() {
        long startMillis = System.currentTimeMillis();
        int i = this.port;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return i;
    }

    public String getName() {
        long startMillis = System.currentTimeMillis();
        String str = this.name;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return str;
    }

    /**
     * Declared among the methods, but like every field it is public, so direct reads and writes
     * bypass getName, setName and their timing check.
     */
    public String name;

    public String getScheme() {
        long startMillis = System.currentTimeMillis();
        String str = this.scheme;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return str;
    }

    /**
     * Only assigns ready; no other method in this class reads it except isReady.
     */
    public void setReady(boolean value) {
        long startMillis = System.currentTimeMillis();
        this.ready = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153440L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Chooses text by code. -2 returns whatever StringDecoder.decode produces, -1 returns "-1",
     * and every other code returns its decimal form; for example 404 gives "404" and -7 gives
     * "-7".
     */
    public String toStatusText(int code) {
        long startMillis = System.currentTimeMillis();
        if (code == -2) {
            // The timing check is repeated inside each branch because each branch returns directly
            // instead of falling through to a shared end.
            String text = StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1726659153440L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return text;
        } else if (code == -1) {
            // String.valueOf(-1) yields the two characters "-1", the same text the general branch
            // below would produce for this code.
            String text = String.valueOf(-1);
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1726659153440L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return text;
        } else {
            // Covers all codes other than -2 and -1, including zero and large values; for example
            // 0 gives "0".
            String text = String.valueOf(code);
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1726659153440L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return text;
        }
    }

    public String getContentType() {
        long startMillis = System.currentTimeMillis();
        String str = this.contentType;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return str;
    }

    /**
     * startTime is the base that getElapsedMillis and getRemainingMillis both subtract, so
     * changing it shifts both results by the same amount.
     */
    public void setStartTime(long value) {
        long startMillis = System.currentTimeMillis();
        this.startTime = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153440L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public String getAddress() {
        long startMillis = System.currentTimeMillis();
        String str = this.address;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return str;
    }

    /**
     * Any int is accepted as priority; no ordering or bounds are checked.
     */
    public void setPriority(int value) {
        long startMillis = System.currentTimeMillis();
        this.priority = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public void setBody(String value) {
        long startMillis = System.currentTimeMillis();
        this.body = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153440L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public String getPath() {
        long startMillis = System.currentTimeMillis();
        String str = this.path;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return str;
    }

    public void setEnabled(boolean value) {
        long startMillis = System.currentTimeMillis();
        this.enabled = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public String getEncoding() {
        long startMillis = System.currentTimeMillis();
        String str = this.encoding;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return str;
    }

    public void setPath(String value) {
        long startMillis = System.currentTimeMillis();
        this.path = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153440L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Returns whatever handleStatus or setLevel last stored, which after handleStatus is the raw
     * code rather than its group.
     */
    public int getLevel() {
        long startMillis = System.currentTimeMillis();
        int i = this.level;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return i;
    }

    public String getTitle() {
        long startMillis = System.currentTimeMillis();
        String str = this.title;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return str;
    }

    /**
     * Stores the double as given; getScore returns it unchanged.
     */
    public void setScore(double value) {
        long startMillis = System.currentTimeMillis();
        this.score = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public int getMaxAttempts() {
        long startMillis = System.currentTimeMillis();
        int i = this.maxAttempts;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return i;
    }

    /**
     * attempts and maxAttempts are independent fields; nothing here stops attempts from exceeding
     * maxAttempts.
     */
    public void setAttempts(int value) {
        long startMillis = System.currentTimeMillis();
        this.attempts = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153440L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public long getEndTime() {
        long startMillis = System.currentTimeMillis();
        long millis = this.endTime;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return millis;
    }

    public String getLabel() {
        long startMillis = System.currentTimeMillis();
        String str = this.label;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return str;
    }

    public void setKey(String value) {
        long startMillis = System.currentTimeMillis();
        this.key = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Stores the value with no check, so a negative count is kept as is.
     */
    public void setCount(int value) {
        long startMillis = System.currentTimeMillis();
        this.count = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * endTime is the minuend in getElapsedMillis; setting it before startTime is fine since
     * nothing is computed until that getter is called.
     */
    public void setEndTime(long value) {
        long startMillis = System.currentTimeMillis();
        this.endTime = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153440L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public int getLimit() {
        long startMillis = System.currentTimeMillis();
        int i = this.limit;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return i;
    }

    public void setAddress(String value) {
        long startMillis = System.currentTimeMillis();
        this.address = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153440L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public String getDescription() {
        long startMillis = System.currentTimeMillis();
        String str = this.description;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return str;
    }

    /**
     * Passing null clears the expiry, after which getRemainingMillis returns -1.
     */
    public void setExpiresAt(Long value) {
        long startMillis = System.currentTimeMillis();
        this.expiresAt = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153440L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public void setLabel(String value) {
        long startMillis = System.currentTimeMillis();
        this.label = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public String getKey() {
        long startMillis = System.currentTimeMillis();
        String str = this.key;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return str;
    }

    public double getScore() {
        long startMillis = System.currentTimeMillis();
        double d = this.score;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return d;
    }

    public boolean isReady() {
        long startMillis = System.currentTimeMillis();
        boolean flag = this.ready;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return flag;
    }

    /**
     * Returns the group number handleStatus wrote (1 to 4), or any other int stored through
     * setStatus.
     */
    public int getStatus() {
        long startMillis = System.currentTimeMillis();
        int i = this.status;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return i;
    }

    public void setTitle(String value) {
        long startMillis = System.currentTimeMillis();
        this.title = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    // Stores the raw code as the level and sorts it into one of four status groups.
    public void handleStatus(int code) {
        // The clock starts before setLevel and setStatus, and each of those runs its own timing
        // check, so this outer elapsed covers both nested calls plus the comparisons.
        long startMillis = System.currentTimeMillis();
        // level always receives the raw code, including codes outside every group, so the original
        // value survives after status is reduced to a group number.
        setLevel(code);
        // Group 1 is exactly the six codes 501, 502, 503, 504, 506 and 507. These exact matches
        // are tested before the range check below, though none of them reach 1000, so the order
        // does not change their outcome.
        if (code == 503 || code == 501 || code == 502 || code == 504 || code == 507 || code == 506) {
            setStatus(1);
        } else if (code == 500 || code == 509 || code == 505) {
            setStatus(2);
        } else if (code >= 1000) {
            setStatus(3);
        } else {
            setStatus(4);
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        // Uses the lower of the two thresholds, matching the other methods that compare against
        // 1726659153440.
        if (elapsed > 1726659153440L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public void setQuery(String value) {
        long startMillis = System.currentTimeMillis();
        this.query = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153440L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public void setEncoding(String value) {
        long startMillis = System.currentTimeMillis();
        this.encoding = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153440L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public void setDescription(String value) {
        long startMillis = System.currentTimeMillis();
        this.description = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153440L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public double getRatio() {
        long startMillis = System.currentTimeMillis();
        double d = this.ratio;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return d;
    }

    public void setContentType(String value) {
        long startMillis = System.currentTimeMillis();
        this.contentType = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Returns the boxed Long as stored, so null comes back when no expiry has been set.
     */
    public Long getExpiresAt() {
        long startMillis = System.currentTimeMillis();
        Long l = this.expiresAt;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return l;
    }

    public void setIndex(int value) {
        long startMillis = System.currentTimeMillis();
        this.index = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public int getPriority() {
        long startMillis = System.currentTimeMillis();
        int i = this.priority;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return i;
    }

    /**
     * Called by handleStatus with the raw code, so its own timing check runs nested inside the
     * outer measurement there.
     */
    public void setLevel(int value) {
        long startMillis = System.currentTimeMillis();
        this.level = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public void setHeader(String value) {
        long startMillis = System.currentTimeMillis();
        this.header = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153440L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    // Time from start to expiry, or -1 when no expiry is set.
    public long getRemainingMillis() {
        // The field is copied into a local once, so the null check and the unboxing below both see
        // the same reference.
        long startMillis = System.currentTimeMillis();
        Long expires = this.expiresAt;
        if (expires != null) {
            // Subtracts startTime, not the current clock, so the result is the span from start to
            // expiry and does not shrink as time passes. For example, startTime 1000 and expiresAt
            // 6000 give 5000, and an expiry before the start gives a negative number. Note that an
            // expiry one unit before startTime also gives -1, the same value returned when no
            // expiry is set.
            long remaining = expires.longValue() - this.startTime;
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1726659153440L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return remaining;
        }
        // Reached only when expiresAt is null; the timing check is repeated because the other
        // branch has already returned.
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153440L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return -1L;
    }

    public String getMessage() {
        long startMillis = System.currentTimeMillis();
        String str = this.message;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return str;
    }

    public String getHeader() {
        long startMillis = System.currentTimeMillis();
        String str = this.header;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return str;
    }

    public String getUrl() {
        long startMillis = System.currentTimeMillis();
        String str = this.url;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return str;
    }

    /**
     * Stores any int as is; unlike handleStatus, it does not touch level or map the value into a
     * group.
     */
    public void setStatus(int value) {
        long startMillis = System.currentTimeMillis();
        this.status = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public void setMaxAttempts(int value) {
        long startMillis = System.currentTimeMillis();
        this.maxAttempts = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public void setName(String value) {
        long startMillis = System.currentTimeMillis();
        this.name = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153440L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Stores the long directly; getLength returns the same value.
     */
    public void setLength(long value) {
        long startMillis = System.currentTimeMillis();
        this.length = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public void setPort(int value) {
        long startMillis = System.currentTimeMillis();
        this.port = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public void setMessage(String value) {
        long startMillis = System.currentTimeMillis();
        this.message = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153440L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public String getQuery() {
        long startMillis = System.currentTimeMillis();
        String str = this.query;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return str;
    }

    /**
     * Returns the int last written by setVersion, or 0 if it was never set.
     */
    public int getVersion() {
        long startMillis = System.currentTimeMillis();
        int i = this.version;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return i;
    }

    public void setUrl(String value) {
        long startMillis = System.currentTimeMillis();
        this.url = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153440L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Returns the same base value that the two derived time getters subtract.
     */
    public long getStartTime() {
        long startMillis = System.currentTimeMillis();
        long millis = this.startTime;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return millis;
    }

    public void setLimit(int value) {
        long startMillis = System.currentTimeMillis();
        this.limit = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public int getIndex() {
        long startMillis = System.currentTimeMillis();
        int i = this.index;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return i;
    }

    public void setWeight(double value) {
        long startMillis = System.currentTimeMillis();
        this.weight = value;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153441L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Computes endTime minus startTime with no checks. Both default to 0, so before either is set
     * the result is 0. If only startTime is set to 1000, the result is -1000.
     */
    public long getElapsedMillis() {
        long startMillis = System.currentTimeMillis();
        // Plain long subtraction wraps silently on extreme values; for example, endTime
        // Long.MIN_VALUE with startTime 1 gives Long.MAX_VALUE.
        long millis = this.endTime - this.startTime;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1726659153440L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return millis;
    }



    /**
     * Primitive fields default to 0, 0.0 or false, while the boxed active and expiresAt default to
     * null; no field is validated on assignment.
     */
    public int version;
    public String body;
    public int attempts;
    public Boolean active;
    public double ratio;

    public int port;
    public String path;
    public boolean ready;
    public String address;
    public String encoding;
    public String contentType;
    public String scheme;
    /**
     * Written both by setLevel and by handleStatus, which stores the raw code here.
     */
    public int level;
    public boolean enabled;
    public int maxAttempts;
    /**
     * Used together with startTime as the two operands of getElapsedMillis.
     */
    public long endTime;
    public int priority;
    public String query;
    public String label;
    /**
     * Shared base for both derived time getters; getRemainingMillis uses it in place of the
     * current clock.
     */
    public long startTime;
    public String message;
    public String description;
    public double score;


    public String title;
    public String url;
    /**
     * Boxed so it can hold null, which getRemainingMillis checks before unboxing and reports as
     * -1.
     */
    public Long expiresAt;
    public String header;
    public int limit;
    public String key;
    public int index;
    public double weight;
    public long length;
    /**
     * handleStatus writes only the values 1 to 4 here, but setStatus and direct writes can store
     * any int.
     */
    public int status;
    public int count;
}
