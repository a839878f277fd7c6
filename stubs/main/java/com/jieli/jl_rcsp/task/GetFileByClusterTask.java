/*
 * Stand-in for the Jieli SDK's GetFileByClusterTask (vendor SDK, not served): copies the file with
 * the given cluster (FileStruct.getCluster) on the simulated watch's card to a phone path. The
 * second number is not acted on.
 */
package com.jieli.jl_rcsp.task;

import com.jieli.jl_rcsp.interfaces.IWatchLink;
import com.jieli.standin.SimulatedWatch;

import java.io.File;

public class GetFileByClusterTask extends FileTask {
    public static class Param {
        final int devHandler;
        final int cluster;
        final String localPath;

        public Param(int devHandler, int flag, int cluster, String localPath) {
            this.devHandler = devHandler;
            this.cluster = cluster;
            this.localPath = localPath;
        }
    }

    private final Param param;

    public GetFileByClusterTask(IWatchLink link, Param param) {
        super(link, param.devHandler);
        this.param = param;
    }

    @Override
    File[] open() throws Refusal {
        File source = SimulatedWatch.fileOfCluster(param.cluster);
        if (source == null) throw new Refusal(SimulatedWatch.ERR_NOT_FOUND, "no file with cluster " + param.cluster + " on the watch");
        return new File[]{source, new File(param.localPath)};
    }
}
