// Stand-in for com.webobjects.eointerface.swing.EOFrame, written from this project's calls.
package com.webobjects.eointerface.swing;

import javax.swing.JFrame;

/** Stand-in for the com.webobjects.eointerface.swing window: a plain frame. */
public class EOFrame extends JFrame {
}
