package com.webobjects.eointerface.swing;

import javax.swing.JFrame;

/** Stand-in for the com.webobjects.eointerface.swing window: a plain frame. */
public class EOFrame extends JFrame {
}
