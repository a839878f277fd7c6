/*
 * Stand-in for the Jieli SDK's GetFileByNameTask (vendor SDK, not served): copies the first file of
 * the given name on the simulated watch's card to a phone path. The flag is not acted on.
 */
package com.jieli.jl_rcsp.task;

import com.jieli.jl_rcsp.interfaces.IWatchLink;
import com.jieli.standin.SimulatedWatch;

import java.io.File;

public class GetFileByNameTask extends FileTask {
    public static class Param {
        final int devHandler;
        final String remotePath;
        final String localPath;

        public Param(int devHandler, String remotePath, String localPath, boolean flag) {
            this.devHandler = devHandler;
            this.remotePath = remotePath;
            this.localPath = localPath;
        }
    }

    private final Param param;

    public GetFileByNameTask(IWatchLink link, Param param) {
        super(link, param.devHandler);
        this.param = param;
    }

    @Override
    File[] open() throws Refusal {
        File source = SimulatedWatch.findByName(SimulatedWatch.root(), new File(param.remotePath).getName());
        if (source == null) throw new Refusal(SimulatedWatch.ERR_NOT_FOUND, "no file " + param.remotePath + " on the watch");
        return new File[]{source, new File(param.localPath)};
    }
}
