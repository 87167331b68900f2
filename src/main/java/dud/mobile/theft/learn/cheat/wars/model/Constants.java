package dud.mobile.theft.learn.cheat.wars.model;

/**
 * Intent extra keys shared by the screens.
 */
public class Constants {
    /**
     * The category whose mods ModsActivity lists.
     */
    public static final String CATEGORY_KEY = "category";
}
