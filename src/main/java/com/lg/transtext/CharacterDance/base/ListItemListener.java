/*
 * Callback for a tapped list item, given by its adapter position, which indexes the list the
 * adapter was built on.
 */
package com.lg.transtext.CharacterDance.base;

public interface ListItemListener {
    void onItemClick(int position);
}
