/*
 * The dialog and fragment arrays go to obtainAttributes in the destination classes, which read
 * their single entry at index 0.
 */
package app.dialog;

public abstract class NavigatorAttributes {
    public static final int[] dialogAttrs = {16842755};
    public static final int[] fragmentAttrs = {16842755};
    public static final int[] graphAttrs = {2130903417};
}
