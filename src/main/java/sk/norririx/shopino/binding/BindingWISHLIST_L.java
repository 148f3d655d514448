/*
 * Extends ModelWISHLIST_L with a zodpovedny name and image and an itemsCount field.
 */
package sk.norririx.shopino.binding;

import sk.norririx.shopino.provider.model.ModelWISHLIST_L;

public class BindingWISHLIST_L extends ModelWISHLIST_L {

    public String zodpovednyName;
    public String zodpovednyImg;
    public int itemsCount;
}
