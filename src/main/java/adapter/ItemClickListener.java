package adapter;

/**
 * Marks the screen that hosts the complaint category list (SidumasActivity): InfoListAdapter's
 * category constructor keeps it, and a category tap hands the choice back to it.
 */
public interface ItemClickListener {
}
