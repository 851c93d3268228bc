// Stand-in for the host program that opens an interface controller; not a real library class.
package com.webobjects.eoapplication;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Stand-in for the host program that opens an interface controller: creates the controller class
 * named by the first argument (woex.Movies), shows its component window and exits when the window
 * is closed.
 */
public class Launcher {
    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            try {
                EOInterfaceController controller =
                    (EOInterfaceController) Class.forName(args[0]).getConstructor().newInstance();
                JFrame window = (JFrame) controller.component();
                window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                window.setVisible(true);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot open " + args[0], e);
            }
        });
    }
}
