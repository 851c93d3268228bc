// Stand-in for com.webobjects.eointerface.swing.EOViewLayout, written from this project's calls.
package com.webobjects.eointerface.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the com.webobjects.eointerface.swing view layout. Parts keep the bounds they have
 * at the first layout; a later change of the container's width or height is spread evenly over
 * the flexible parts of each part's autosizing mask on that axis.
 */
public class EOViewLayout implements LayoutManager {
    private static final int RIGHT_MARGIN = 1;
    private static final int LEFT_MARGIN = 2;
    private static final int BOTTOM_MARGIN = 4;
    private static final int TOP_MARGIN = 8;
    private static final int WIDTH = 16;
    private static final int HEIGHT = 32;

    private final Map<Component, Integer> masks = new HashMap<>();
    private final Map<Component, Rectangle> firstBounds = new HashMap<>();
    private Dimension firstSize;

    public void setAutosizingMask(Component component, int mask) {
        masks.put(component, mask);
    }

    @Override
    public void layoutContainer(Container parent) {
        if (firstSize == null) {
            firstSize = parent.getSize();
        }
        for (Component component : parent.getComponents()) {
            Rectangle first = firstBounds.computeIfAbsent(component, Component::getBounds);
            int mask = masks.getOrDefault(component, 0);
            int[] x = spread(first.x, first.width, parent.getWidth() - firstSize.width, mask, LEFT_MARGIN, WIDTH, RIGHT_MARGIN);
            int[] y = spread(first.y, first.height, parent.getHeight() - firstSize.height, mask, TOP_MARGIN, HEIGHT, BOTTOM_MARGIN);
            component.setBounds(x[0], y[0], x[1], y[1]);
        }
    }

    /** The position and length on one axis after the change is shared by the flexible parts. */
    private static int[] spread(int position, int length, int change, int mask, int before, int sizable, int after) {
        int flexible = Integer.bitCount(mask & (before | sizable | after));
        int share = flexible == 0 ? 0 : change / flexible;
        return new int[] {position + ((mask & before) != 0 ? share : 0), length + ((mask & sizable) != 0 ? share : 0)};
    }

    @Override
    public void addLayoutComponent(String name, Component component) {
    }

    @Override
    public void removeLayoutComponent(Component component) {
    }

    @Override
    public Dimension preferredLayoutSize(Container parent) {
        return parent.getSize();
    }

    @Override
    public Dimension minimumLayoutSize(Container parent) {
        return parent.getSize();
    }
}
