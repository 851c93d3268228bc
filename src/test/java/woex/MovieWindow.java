/*
 * Drives a Movie window built by Movies the way a user would, finding fields, buttons and tables
 * by label text and screen position. all gathers the components of one type below the content pane
 * and sorts them top to bottom, then left to right, using place to map each one into content-pane
 * coordinates. labels, field, button and table all index into that order. onEventThread is the
 * JUnit rule that sets the per-test store and platform properties, runs the test body on the Swing
 * event thread, and disposes every window afterwards. seedStore fills the store the tests read.
 */
package woex;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eointerface.swing.EOTable;
import com.webobjects.eointerface.swing.EOTextField;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;

/** Drives a Movie window as a user would: finds its parts by their labels and places. */
class MovieWindow {
    /**
     * Positions passed to table, rows and headers. They count EOTables in the order all returns,
     * so a layout that moves a table changes which list each constant names.
     */
    static final int MOVIES = 0, ROLES = 1, DIRECTORS = 2, TALENT = 3;

    final Movies movies;
    final JFrame frame;

    MovieWindow(Movies movies, JFrame frame) {
        this.movies = movies;
        this.frame = frame;
        // Making the frame visible validates it, so its components already have the locations that
        // place and the sort in all read.
        frame.setVisible(true);
    }

    MovieWindow(Movies movies) {
        // The cast requires Movies to build a JFrame as its component; any other component throws
        // ClassCastException here.
        this(movies, (JFrame) movies.component());
    }

    static MovieWindow open() {
        return new MovieWindow(new Movies());
    }

    /** Runs each test on the event thread, on a store of its own, with the layout's platform. */
    static TestRule onEventThread(TemporaryFolder folder, String platform) {
        return (base, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                // Both properties are set before the test body runs, so anything it opens reads
                // this test's own store file inside the temporary folder and this run's platform.
                System.setProperty("eo.store", new File(folder.getRoot(), "test.store").getPath());
                System.setProperty("eo.platform", platform);
                try {
                    // invokeAndWait blocks until the body has finished on the event thread. A
                    // checked Throwable cannot leave the Runnable, so it is wrapped in Failure.
                    SwingUtilities.invokeAndWait(() -> {
                        try {
                            base.evaluate();
                        } catch (Throwable t) {
                            throw new Failure(t);
                        }
                    });
                } catch (InvocationTargetException e) {
                    // invokeAndWait wraps what the Runnable threw in an InvocationTargetException.
                    // Unwrapping twice for Failure rethrows the test's own Throwable, so an
                    // AssertionError reaches JUnit as a failure and not as a wrapped error.
                    throw e.getCause() instanceof Failure ? e.getCause().getCause() : e.getCause();
                } finally {
                    // Runs even when the test fails, so no window a test opened, including
                    // reopened ones, is still showing in the next test.
                    for (java.awt.Window window : java.awt.Window.getWindows()) {
                        window.dispose();
                    }
                }
            }
        };
    }

    /**
     * Unchecked carrier that moves whatever the body threw, checked exceptions and Errors
     * included, out of the Runnable.
     */
    private static class Failure extends RuntimeException {
        Failure(Throwable cause) {
            super(cause);
        }
    }

    /** Saves two movies and two talents: Zulu (role Hero by Ann Archer, directed by Bob Baker), then Alpha. */
    static void seedStore() {
        // One editing context holds every record, so the single saveChanges at the end stores them
        // together. Alpha gets no roles or directors, which the tests use as the empty case.
        EOEditingContext editingContext = new EOEditingContext();
        EOGenericRecord ann = talent(editingContext, "Ann", "Archer");
        EOGenericRecord bob = talent(editingContext, "Bob", "Baker");
        EOGenericRecord zulu = movie(editingContext, "Zulu", "Drama", 2001, 3, 7, "1234567.5");
        EOGenericRecord hero = new EOGenericRecord("MovieRole");
        hero.takeValueForKey("Hero", "roleName");
        hero.takeValueForKey(ann, "talent");
        zulu.addObjectToPropertyWithKey(hero, "roles");
        zulu.addObjectToPropertyWithKey(bob, "directors");
        movie(editingContext, "Alpha", "Comedy", 1999, 12, 31, "-42");
        editingContext.saveChanges();
    }

    private static EOGenericRecord talent(EOEditingContext editingContext, String firstName, String lastName) {
        EOGenericRecord talent = new EOGenericRecord("Talent");
        talent.takeValueForKey(firstName, "firstName");
        talent.takeValueForKey(lastName, "lastName");
        editingContext.insertObject(talent);
        return talent;
    }

    private static EOGenericRecord movie(EOEditingContext editingContext, String title, String category,
                                         int year, int month, int day, String revenue) {
        EOGenericRecord movie = new EOGenericRecord("Movie");
        movie.takeValueForKey(title, "title");
        movie.takeValueForKey(category, "category");
        // GregorianCalendar months start at 0, so movie(..., 2001, 3, 7, ...) gives index 2, which
        // is 7 March 2001 at local midnight.
        movie.takeValueForKey(new GregorianCalendar(year, month - 1, day).getTime(), "dateReleased");
        // Built from a string, the BigDecimal keeps exactly the digits written: "1234567.5" and
        // "-42".
        movie.takeValueForKey(new BigDecimal(revenue), "revenue");
        // The file names come from the lower-cased title, so Zulu gets zulu.png and zulu.mov,
        // which the tests expect.
        movie.takeValueForKey(title.toLowerCase() + ".png", "posterName");
        movie.takeValueForKey(title.toLowerCase() + ".mov", "trailerName");
        editingContext.insertObject(movie);
        return movie;
    }

    List<Component> all(Class<?> type) {
        List<Component> found = new ArrayList<>();
        collect(frame.getContentPane(), type, found);
        // Sorted by y, then by x. Index n is therefore the n-th component reading down and across,
        // and List.sort is stable, so components at the same place keep container order.
        found.sort(Comparator.comparingInt((Component c) -> place(c).y).thenComparingInt(c -> place(c).x));
        return found;
    }

    private static void collect(Container container, Class<?> type, List<Component> found) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                found.add(component);
            }
            // The search does not descend into an EOTable, so its inner JTable and scroll parts
            // are never returned; table reaches the JTable through EOTable.table().
            if (component instanceof Container && !(component instanceof EOTable)) {
                collect((Container) component, type, found);
            }
        }
    }

    Point place(Component component) {
        // getLocation is relative to the parent, so it is converted into content-pane coordinates,
        // letting components in different nested panels be compared.
        return SwingUtilities.convertPoint(component.getParent(), component.getLocation(), frame.getContentPane());
    }

    /** The texts of the labels (fields that cannot be edited), top to bottom. */
    List<String> labels() {
        // Non-editable EOTextFields serve as labels, so any read-only data field would also appear
        // in this list.
        return all(EOTextField.class).stream().map(c -> (EOTextField) c).filter(f -> !f.isEditable())
            .map(EOTextField::getText).collect(Collectors.toList());
    }

    /** The editable field right of the label. */
    EOTextField field(String label) {
        // Takes the first label, in reading order, whose text matches exactly; later duplicates
        // are ignored.
        Component caption = all(EOTextField.class).stream()
            .filter(c -> !((EOTextField) c).isEditable() && ((EOTextField) c).getText().equals(label))
            .findFirst().orElseThrow(() -> new AssertionError("no label " + label));
        // Among editable fields right of the label whose vertical centre lies within 5 pixels of
        // the label's, the nearest by x wins. Example: a label at y 100 with height 20 has centre
        // 110; a field at y 97 with height 26 (centre 110) matches, but one centred at 116 does
        // not.
        return (EOTextField) all(EOTextField.class).stream()
            .filter(c -> ((EOTextField) c).isEditable() && place(c).x > place(caption).x
                && Math.abs(place(c).y + c.getHeight() / 2 - place(caption).y - caption.getHeight() / 2) < 6)
            .min(Comparator.comparingInt(c -> place(c).x)).orElseThrow(() -> new AssertionError("no field " + label));
    }

    /** Types the text into the labelled field and presses Enter. */
    void type(String label, String text) {
        EOTextField field = field(label);
        field.setText(text);
        // setText alone fires no action; postActionEvent notifies the field's action listeners as
        // Enter would.
        field.postActionEvent();
    }

    /** Types the text into the labelled field and leaves it. */
    void typeAndLeave(String label, String text) {
        EOTextField field = field(label);
        field.setText(text);
        // Each focus listener is called directly with a FOCUS_LOST event, and no real focus moves.
        // Unlike type, no action event is fired.
        for (java.awt.event.FocusListener listener : field.getFocusListeners()) {
            listener.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
        }
    }

    /** The n-th button (top to bottom, left to right) with this text. */
    AbstractButton button(String text, int n) {
        // skip(n) counts only buttons with this text, so n is 0 for the first Add, 1 for the
        // second, and so on in reading order.
        return (AbstractButton) all(AbstractButton.class).stream()
            .filter(b -> ((AbstractButton) b).getText().equals(text)).skip(n).findFirst()
            .orElseThrow(() -> new AssertionError("no button " + text + " " + n));
    }

    void click(String text, int n) {
        // A press time of 0 fires the click with no pressed-state pause.
        button(text, n).doClick(0);
    }

    JTable table(int n) {
        // get(n) throws IndexOutOfBoundsException when the window has n or fewer EOTables.
        return ((EOTable) all(EOTable.class).get(n)).table();
    }

    void select(int table, int row) {
        // Selects exactly one row. JTable throws IllegalArgumentException for a row outside the
        // table.
        table(table).setRowSelectionInterval(row, row);
    }

    List<String> headers(int table) {
        JTable t = table(table);
        List<String> headers = new ArrayList<>();
        for (int column = 0; column < t.getColumnCount(); column++) {
            headers.add(String.valueOf(t.getColumnModel().getColumn(column).getHeaderValue()));
        }
        return headers;
    }

    List<List<String>> rows(int table) {
        JTable t = table(table);
        List<List<String>> rows = new ArrayList<>();
        for (int row = 0; row < t.getRowCount(); row++) {
            List<String> cells = new ArrayList<>();
            for (int column = 0; column < t.getColumnCount(); column++) {
                // Cells are read in view order. String.valueOf turns a null cell into "null", so
                // an empty cell compares as "" only when the table returns an empty string.
                cells.add(String.valueOf(t.getValueAt(row, column)));
            }
            rows.add(cells);
        }
        return rows;
    }

    static List<String> row(String... cells) {
        // A fixed-size list view that equals any List holding the same strings, which is how the
        // tests compare rows.
        return Arrays.asList(cells);
    }
}
