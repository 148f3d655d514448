package sk.norririx.shopino.menu.letaky;

/**
 * Implemented by the activities that host LetakOFrame or LetakOFrameItemDialog: the default list
 * for new items and the current search text.
 */
public interface LetakOActivityCallback {

    String getDefaultNzPkInner();

    String getCurrentSearchFilter();

    void setDefaultNzPkInner(String defaultNzPkInner);
}
