/*
 * Pairs a Widget with an index and a flag, and carries mutable public fields that callers set
 * after construction: count, weight, neighbouring and boundary widgets, and a member list.
 */
package layout;

import java.util.ArrayList;

public final class ChainEntry {

    public final Widget item;
    public final int index;
    /**
     * The constructor always overwrites this default.
     */
    public boolean flag = false;

    public ChainEntry(Widget item, int index, boolean flag) {
        this.item = item;
        this.index = index;
        this.flag = flag;
    }

    public boolean wrapped;
    public int count;
    public float weight = 0.0f;
    public Widget first;
    public Widget last;
    /**
     * Starts as null because nothing here allocates it.
     */
    public ArrayList<Widget> members;

    public Widget next;
    public Widget prev;
    public Widget anchor;

    public int style;
    public boolean focusable, active;
    public boolean visible;
    public Widget head;
}
