/*
 * Callback for a tapped row: the item arrives as Object, and the receiver casts it to its own
 * model type, as CategoriesActivity does.
 */
package dud.mobile.theft.learn.cheat.wars;

public interface AdapterListener {
    void onClick(Object model);
}
