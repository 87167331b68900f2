package dud.mobile.theft.learn.cheat.wars.model;

/**
 * One row of the "categories" table: its name and the cached path of its icon.
 */
public class CategoriesModel {
    private final String category;
    private final String icon;

    public CategoriesModel(String category, String icon) {
        this.category = category;
        this.icon = icon;
    }

    /**
     * The name, such as "Weapons", that opening a category passes under Constants.CATEGORY_KEY.
     */
    public String getCategory() {
        return category;
    }
}
