package sk.norririx.baris_help_library.service.stream_downloader;

import tk.velsato.android_help_library.provider.DbObjectV2;

/**
 * Base of the table rows that come down as a data stream and are stored column by column; it
 * adds nothing to DbObjectV2.
 */
public abstract class StreamDownloaderObject extends DbObjectV2 {
}
