/*
 * Stand-in for the Jieli SDK's TransferTask (vendor SDK, not served): sends a phone file to the
 * simulated watch's card (com.jieli.standin.SimulatedWatch), into the folder its kind goes to.
 * Refused: a missing source, a kind the watch doesn't take, a file larger than the free space.
 * Names are kept as they are, so isOtherEncode changes nothing here.
 */
package com.jieli.jl_rcsp.task;

import com.jieli.jl_rcsp.interfaces.IWatchLink;
import com.jieli.standin.SimulatedWatch;

import java.io.File;

public class TransferTask extends FileTask {
    public static class Param {
        public int devHandler;
        public boolean isOtherEncode;
    }

    private final String filePath;

    public TransferTask(IWatchLink link, String filePath, Param param) {
        super(link, param.devHandler);
        this.filePath = filePath;
    }

    @Override
    File[] open() throws Refusal {
        File source = new File(filePath);
        if (!source.isFile()) throw new Refusal(SimulatedWatch.ERR_NOT_FOUND, "no file " + filePath);
        File folder = SimulatedWatch.folderFor(source.getName());
        if (folder == null) throw new Refusal(SimulatedWatch.ERR_UNSUPPORTED, "the watch takes no file like " + source.getName());
        File target = new File(folder, source.getName());
        if (source.length() - target.length() > SimulatedWatch.freeSpace()) {
            throw new Refusal(SimulatedWatch.ERR_NO_SPACE, "not enough space on the watch");
        }
        return new File[]{source, target};
    }
}
