/*
 * Stand-in, part of the Jieli SDK stand-in (vendor SDK, not served): a copy between the phone and
 * the simulated watch's card (com.jieli.standin.SimulatedWatch), run in chunks on the main thread,
 * with progress, refusals and cancel through the TaskListener. Refused while the watch isn't linked.
 */
package com.jieli.jl_rcsp.task;

import com.jieli.jl_rcsp.interfaces.IWatchLink;
import com.jieli.standin.SimulatedWatch;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

abstract class FileTask implements ITask {
    private static final int CHUNK = 16 * 1024;

    static final class Refusal extends Exception {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final IWatchLink link;
    private final int devHandler;
    private TaskListener listener;
    private boolean run;
    private Byte cancelReason;
    private InputStream in;
    private OutputStream out;
    private File target;
    private long total;
    private long done;
    private int percent;

    FileTask(IWatchLink link, int devHandler) {
        this.link = link;
        this.devHandler = devHandler;
    }

    /** Sets source and target; refuses what the watch wouldn't do. */
    abstract File[] open() throws Refusal;

    @Override
    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isRun() {
        return run;
    }

    @Override
    public void start() {
        if (run) return;
        run = true;
        cancelReason = null;
        SimulatedWatch.post(() -> {
            listener.onBegin();
            try {
                checkLink();
                File[] fromTo = open();
                target = fromTo[1];
                total = fromTo[0].length();
                done = 0;
                percent = -1;
                in = new FileInputStream(fromTo[0]);
                out = new FileOutputStream(target);
            } catch (Refusal r) {
                stop(r.code, r.getMessage());
                return;
            } catch (IOException e) {
                stop(SimulatedWatch.ERR_IO, e.getMessage());
                return;
            }
            step();
        });
    }

    @Override
    public void cancel(byte reason) {
        if (run) cancelReason = reason;
    }

    private void checkLink() throws Refusal {
        if (link.getConnectedDevice() == null || SimulatedWatch.linkedDevice() == null || devHandler != SimulatedWatch.DEV_HANDLER) {
            throw new Refusal(SimulatedWatch.ERR_OFFLINE, "watch not linked");
        }
    }

    private void step() {
        if (cancelReason != null) {
            stop(-1, null);
            return;
        }
        try {
            checkLink();
            byte[] buf = new byte[CHUNK];
            int n = in.read(buf);
            if (n > 0) {
                out.write(buf, 0, n);
                done += n;
            }
            int p = total == 0 ? 100 : (int) (done * 100 / total);
            if (p != percent) {
                percent = p;
                listener.onProgress(p);
            }
            if (n < 0 || done >= total) {
                stop(0, null);
            } else {
                SimulatedWatch.post(this::step);
            }
        } catch (Refusal r) {
            stop(r.code, r.getMessage());
        } catch (IOException e) {
            stop(SimulatedWatch.ERR_IO, e.getMessage());
        }
    }

    /** code 0: done; -1: cancelled; else the error. A partial target is removed. */
    private void stop(int code, String message) {
        run = false;
        try {
            if (in != null) in.close();
            if (out != null) out.close();
        } catch (IOException ignored) {
        }
        in = null;
        out = null;
        if (code != 0 && target != null) target.delete();
        target = null;
        if (code == 0) {
            listener.onFinish();
        } else if (code == -1) {
            listener.onCancel(cancelReason);
        } else {
            listener.onError(code, message);
        }
    }
}
