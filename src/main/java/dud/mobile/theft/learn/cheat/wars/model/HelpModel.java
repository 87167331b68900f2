package dud.mobile.theft.learn.cheat.wars.model;

import java.io.Serializable;

/**
 * One row of the "help" table. Serializable, since it travels to InfoActivity as the "data" extra.
 */
public class HelpModel implements Serializable {
    private final String title;
    private final String thumbnail;
    private final String content;

    /**
     * All three are Strings, so swapping thumbnail and content still compiles.
     */
    public HelpModel(String title, String thumbnail, String content) {
        this.title = title;
        this.thumbnail = thumbnail;
        this.content = content;
    }

    /**
     * Used as InfoActivity's action bar title.
     */
    public String getTitle() {
        return title;
    }

    /**
     * The cached file path of the entry's image.
     */
    public String getThumbnail() {
        return thumbnail;
    }

    public String getContent() {
        return content;
    }
}
