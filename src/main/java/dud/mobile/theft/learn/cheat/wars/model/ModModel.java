package dud.mobile.theft.learn.cheat.wars.model;

import java.io.Serializable;

/**
 * One mod or cheat. Serializable, since it travels to ModActivity as the "data" extra.
 */
public class ModModel implements Serializable {
    private final String link;
    private final String name;
    private final String thumbnail;
    private final String description;
    private final String category;

    /**
     * All five are Strings, so a swapped argument still compiles; link comes first.
     */
    public ModModel(String link, String name, String thumbnail, String description, String category) {
        this.link = link;
        this.name = name;
        this.thumbnail = thumbnail;
        this.description = description;
        this.category = category;
    }

    /**
     * The code that the mod screen shows and copies, such as "TANKARMOR".
     */
    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    /**
     * The cached file path of the thumbnail, not its asset name.
     */
    public String getThumbnail() {
        return thumbnail;
    }

    public String getDescription() {
        return description;
    }
}
