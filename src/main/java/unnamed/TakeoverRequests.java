package unnamed;

import java.util.concurrent.atomic.AtomicLong;

// Last-request-wins guard of the takeover switch: each toggle takes the next id.
public final class TakeoverRequests {
    public static final AtomicLong latestRequestId = new AtomicLong();
}
