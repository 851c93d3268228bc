// Stand-in for com.webobjects.eointerface.swing.EOControlActionAdapter, written from this project's calls.
package com.webobjects.eointerface.swing;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in for the com.webobjects.eointerface.swing action adapter: calls the target's public
 * no-argument method named by the action.
 */
public class EOControlActionAdapter implements ActionListener {
    private final Object target;
    private final String action;

    public EOControlActionAdapter(Object target, String action, Component sender) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        try {
            target.getClass().getMethod(action).invoke(target);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(action + " failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(target.getClass().getName() + " has no action " + action, e);
        }
    }
}
