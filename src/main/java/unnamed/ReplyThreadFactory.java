package unnamed;

import cc.priteto.autoreply.WaNotificationReplyService;

import java.util.concurrent.ThreadFactory;

/**
 * Names the reply pool's threads "auto-reply-N", numbered by the service's shared counter.
 */
public final class ReplyThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "auto-reply-" + WaNotificationReplyService.counter.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
