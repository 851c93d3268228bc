/*
 * Checks how the window is built: labels, headers, buttons, exact bounds, tab order and resizing.
 * It also checks that the window opens on an editing context or frame the caller supplies. The
 * rule's platform is the empty string, so the default archive loads, except where a test sets
 * eo.platform to windows itself. The @Before seed runs inside the rules, so it writes into each
 * test's own temporary store on the event thread. Positions are compared in content-pane
 * coordinates through MovieWindow.place.
 */
package woex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static woex.MovieWindow.DIRECTORS;
import static woex.MovieWindow.MOVIES;
import static woex.MovieWindow.ROLES;
import static woex.MovieWindow.TALENT;

import com.webobjects.eoapplication.EOArchive;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eointerface.swing.EOFrame;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;

/** The window opens from its archive, on a given context, and resizes. */
public class MoviesWindowTest {
    private final TemporaryFolder folder = new TemporaryFolder();
    @Rule
    public final TestRule rules = RuleChain.outerRule(folder).around(MovieWindow.onEventThread(folder, ""));

    @Before
    public void seed() {
        MovieWindow.seedStore();
    }

    @Test
    public void startBuildsTheWindowAndSelectsTheFirstRows() {
        MovieWindow window = MovieWindow.open();
        assertEquals("Movie", window.frame.getTitle());
        assertEquals(Arrays.asList("Movie:", "Title:", "Category:", "Date Released:", "Revenue:", "Poster:", "Trailer:",
            "Characters:", "Directors:", "Role Name:", "Push Add to add from Talent list",
            "Push Set Actor to set from Talent list", "Talents:", "First Name:", "Last Name:"), window.labels());
        assertEquals(Arrays.asList("Title", "Category", "Date Released", "Revenue", "Poster Name", "Trailer Name"),
            window.headers(MOVIES));
        assertEquals(Arrays.asList("Role", "First Name", "Last Name"), window.headers(ROLES));
        assertEquals(Arrays.asList("First Name", "Last Name"), window.headers(DIRECTORS));
        assertEquals(Arrays.asList("First Name", "Last Name"), window.headers(TALENT));
        // Button texts in reading order. The n that MovieWindow.button takes counts within this
        // order, so Add 0 to Add 3 are the 1st, 3rd, 4th and 8th buttons here.
        assertEquals(Arrays.asList("Add", "Remove", "Add", "Add", "Set Actor", "Remove", "Remove", "Add", "Remove", "Save"),
            window.all(javax.swing.AbstractButton.class).stream().map(b -> ((javax.swing.AbstractButton) b).getText())
                .collect(java.util.stream.Collectors.toList()));
        // Location from place and size from the component together pin the layout's exact pixels.
        assertEquals(new Rectangle(463, 194, 200, 26), bounds(window, window.field("Revenue:")));
        assertEquals(2, window.table(MOVIES).getRowCount());
        // At start, the first row of both the movie and the talent tables is selected and shown in
        // the fields.
        assertEquals(0, window.table(MOVIES).getSelectedRow());
        assertEquals("Alpha", window.field("Title:").getText());
        assertEquals(0, window.table(TALENT).getSelectedRow());
        assertEquals("Ann", window.field("First Name:").getText());
    }

    @Test
    public void tabFollowsTheArchivesLoop() {
        MovieWindow window = MovieWindow.open();
        List<String> loop = Arrays.asList("Title:", "Date Released:", "Poster:", "Category:", "Revenue:", "Trailer:",
            "Role Name:", "First Name:", "Last Name:", "Title:");
        // Checks each field's successor under the frame's focus traversal policy. The list ends
        // back at Title:, so the loop is closed, and the message names the field the step started
        // from.
        for (int i = 0; i + 1 < loop.size(); i++) {
            assertSame(loop.get(i), window.field(loop.get(i + 1)),
                window.frame.getFocusTraversalPolicy().getComponentAfter(window.frame, window.field(loop.get(i))));
        }
    }

    @Test
    public void windowsPlatformOpensTheWindowsLayout() {
        // Set after the rule set it to "" and before open, so the controller picks the windows
        // archive. The next test's rule sets the property again.
        System.setProperty("eo.platform", "windows");
        MovieWindow window = MovieWindow.open();
        assertEquals("Movie", window.frame.getTitle());
        assertEquals(Arrays.asList("Movie:", "Title:", "Category:", "Date Released:", "Revenue:", "Poster:", "Trailer:",
            "Directed By:", "Characters:", "Role Name:", "Push Set Actor to set from talent list",
            "Push to add from talent list", "Talent:", "First Name:", "Last Name:"), window.labels());
        assertEquals(new Rectangle(486, 168, 196, 21), bounds(window, window.field("Revenue:")));
        assertEquals(Arrays.asList("Title", "Category", "Date Released", "Revenue", "Poster Name", "Trailer Name"),
            window.headers(MOVIES));
        assertEquals(2, window.table(MOVIES).getRowCount());
        assertEquals(0, window.table(MOVIES).getSelectedRow());
        assertEquals("Zulu", window.field("Title:").getText());
        assertEquals(MovieWindow.row("Hero", "Ann", "Archer"), window.rows(ROLES).get(0));
    }

    @Test
    public void worksOnTheCallersEditingContext() {
        // The context holds an unsaved third movie, so three rows show that the window lists this
        // context's objects and not only stored ones.
        EOEditingContext editingContext = unsavedMovie();
        MovieWindow window = new MovieWindow(new Movies(editingContext));
        assertSame(editingContext, window.movies.editingContext());
        assertEquals(3, window.table(MOVIES).getRowCount());
        window.click("Add", 0);
        // The added movie goes into the same context, giving four Movie objects there.
        assertEquals(4, editingContext.objectsWithEntityName("Movie").size());
    }

    @Test
    public void ownerSuppliesTheWindowAndEditingContext() {
        EOFrame supplied = new EOFrame();
        supplied.setTitle("Mine");
        supplied.setBounds(10, 20, 300, 200);
        EOEditingContext editingContext = unsavedMovie();
        // Answers the archive's outlet questions: the supplied frame for component, the supplied
        // context for editingContext, and null for anything else.
        class Owner extends Movies implements EOArchive._ObjectInstantiationDelegate {
            @Override
            public Object objectForOutletPath(EOArchive archive, String outletPath) {
                return outletPath.equals("component") ? supplied : outletPath.equals("editingContext") ? editingContext : null;
            }
        }
        Owner owner = new Owner();
        // Both are expected to stay null, so the supplied objects must not pass through the
        // controller's setters.
        assertNull(owner.component());
        assertNull(owner.editingContext());
        // The supplied frame must keep its own title and bounds, not take the archive's.
        assertEquals("Mine", supplied.getTitle());
        assertEquals(new Rectangle(10, 20, 300, 200), supplied.getBounds());
        // The frame is passed in because owner.component() is null.
        MovieWindow window = new MovieWindow(owner, supplied);
        assertTrue(window.labels().contains("Movie:"));
        assertEquals(3, window.table(MOVIES).getRowCount());
    }

    @Test
    public void resizingFollowsTheAutosizingMasks() {
        MovieWindow window = MovieWindow.open();
        // Two getParent calls step past the table's viewport to its enclosing scroll container,
        // which is the component the layout resizes.
        Component table = window.table(MOVIES).getParent().getParent();
        Component revenue = window.field("Revenue:");
        Component save = window.button("Save", 0);
        Component talent = window.table(TALENT).getParent().getParent();
        Rectangle tableBefore = table.getBounds(), revenueBefore = revenue.getBounds();
        Rectangle saveBefore = save.getBounds(), talentBefore = talent.getBounds();
        // What a wider and taller window does to its content (the frame's own size races the display server).
        java.awt.Container content = window.frame.getContentPane();
        content.setSize(content.getWidth() + 100, content.getHeight() + 60);
        // validate lays the content out again at the new size, so the bounds read below are the
        // resized ones.
        content.validate();
        assertEquals(tableBefore.width + 100, table.getWidth());
        assertEquals(tableBefore.getLocation(), table.getLocation());
        assertEquals(revenueBefore.x + 100, revenue.getX());
        assertEquals(revenueBefore.y, revenue.getY());
        assertEquals(new java.awt.Point(saveBefore.x + 100, saveBefore.y + 60), save.getLocation());
        assertEquals(talentBefore.height + 60, talent.getHeight());
        assertEquals(talentBefore.width + 100, talent.getWidth());
    }

    /** A context with a movie that is not in the store. */
    private static EOEditingContext unsavedMovie() {
        // Inserted but never saved, so this movie exists only in the returned context; only its
        // title is set.
        EOEditingContext editingContext = new EOEditingContext();
        EOGenericRecord unsaved = new EOGenericRecord("Movie");
        unsaved.takeValueForKey("Unsaved", "title");
        editingContext.insertObject(unsaved);
        return editingContext;
    }

    private static Rectangle bounds(MovieWindow window, Component component) {
        return new Rectangle(window.place(component), component.getSize());
    }
}
