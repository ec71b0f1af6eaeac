/*
 * Feeds an ExpandableListView from a list of group titles and a map from group index to rows. The
 * adapter keeps the caller's own map and changes it in place through setChildren, which then tells
 * the list to redraw. Group and row views are inflated once and reused, and each shows a title or
 * a CategoryItem's name.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.telrevan.activity.R;

import java.util.HashMap;
import java.util.List;

/**
 * Drawer list: group titles, each with the CategoryItem rows set for it. A group with no rows set
 * has no children.
 */
public class NavigationAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    private final List<String> groupTitles;
    /**
     * Keyed by group index, not by title. This is the caller's map object, so a put made on either
     * side shows in both.
     */
    private final HashMap<Integer, List<CategoryItem>> children;

    public NavigationAdapter(Context context, List<String> groupTitles,
                             HashMap<Integer, List<CategoryItem>> children) {
        this.inflater = LayoutInflater.from(context);
        this.groupTitles = groupTitles;
        this.children = children;
    }

    /**
     * Replaces any rows already set for that group. notifyDataSetChanged makes the list ask for
     * counts and views again.
     */
    public void setChildren(int group, List<CategoryItem> items) {
        children.put(group, items);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groupTitles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A missing key counts as 0 rows, so the list never asks getChild for positions in such a
        // group.
        List<CategoryItem> items = children.get(groupPosition);
        return items != null ? items.size() : 0;
    }

    @Override
    public String getGroup(int groupPosition) {
        return groupTitles.get(groupPosition);
    }

    @Override
    public CategoryItem getChild(int groupPosition, int childPosition) {
        // Throws when the group has no rows set. The list calls it only for positions below
        // getChildrenCount.
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids repeat across groups; for example, row 0 of every group has id 0. hasStableIds
        // returns false, so the list does not rely on these ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view already has the group layout, so only its text is set again.
        View view = convertView != null ? convertView
                : inflater.inflate(R.layout.item_nav_group, parent, false);
        ((TextView) view.findViewById(R.id.tv_nav_group)).setText(getGroup(groupPosition));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : inflater.inflate(R.layout.item_nav_child, parent, false);
        ((TextView) view.findViewById(R.id.tv_nav_child)).setText(getChild(groupPosition, childPosition).getName());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every row reports as selectable, so the list passes its taps to the child click
        // listener.
        return true;
    }
}
