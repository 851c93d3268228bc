// Stand-in for com.webobjects.eointerface.swing.EOFrame, written from this project's calls.
package com.webobjects.eointerface.swing;

import java.awt.Dimension;

import javax.swing.JFrame;

/** Stand-in for the com.webobjects.eointerface.swing window: a plain frame. */
public class EOFrame extends JFrame {
    /** Gives the content pane this size, as the archives read it; the window's borders come on top. */
    @Override
    public void setSize(int width, int height) {
        getContentPane().setPreferredSize(new Dimension(width, height));
        pack();
    }
}
