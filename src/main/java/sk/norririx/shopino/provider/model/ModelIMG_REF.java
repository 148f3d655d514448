/*
 * Links the key of an uploaded file, taken from the upload response, to the absolute local path of
 * the file that was sent.
 */
package sk.norririx.shopino.provider.model;

import sk.norririx.shopino.service.requester.RequestOutputFile;
import sk.norririx.shopino.service.requester.RequesterTaskFileUpload;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelIMG_REF extends DbObjectV2 {

    @ContentValue
    public String PK, LOCAL_PATH;

    public ModelIMG_REF() {
    }

    /**
     * Both arguments must be non-null, since their members are read directly.
     */
    public ModelIMG_REF(RequestOutputFile responsInfo, RequesterTaskFileUpload.FileUploadConfig uploadConfig) {
        PK = responsInfo.Key;
        LOCAL_PATH = uploadConfig.getFile().getAbsolutePath();
    }
}
