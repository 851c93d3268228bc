/*
 * Exercises the Movie window's editing behaviour twice per test, once in each layout, through the
 * Parameterized runner. The platform string goes to MovieWindow's rule, which also gives every run
 * a temporary store of its own. Tests open the window on the seeded store and find rows by their
 * first cell, since row order differs between layouts. They then check what the tables and fields
 * show after clicks, typing and focus loss.
 */
package woex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static woex.MovieWindow.DIRECTORS;
import static woex.MovieWindow.MOVIES;
import static woex.MovieWindow.ROLES;
import static woex.MovieWindow.TALENT;
import static woex.MovieWindow.row;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/** Browse, edit, add and remove movies, roles, directors and talent, and Save, in both layouts on the seeded store. */
@RunWith(Parameterized.class)
public class MoviesDataTest {
    /**
     * name = "{0}" labels each run with its platform string, for example
     * addAndRemoveMovie[windows].
     */
    @Parameters(name = "{0}")
    public static List<Object> platforms() {
        return Arrays.asList("default", "windows");
    }

    /**
     * Selects the expectations that differ by layout: two-digit years, and which movie sorts
     * first.
     */
    private final boolean windows;
    private final TemporaryFolder folder = new TemporaryFolder();
    @Rule
    public final TestRule rules;

    public MoviesDataTest(String platform) {
        windows = platform.equals("windows");
        // folder is the outer rule, so it is created before and deleted after the event-thread
        // rule, whose store path lies inside it.
        rules = RuleChain.outerRule(folder).around(MovieWindow.onEventThread(folder, platform));
    }

    private MovieWindow open() {
        // Seeds only while no file exists at the eo.store path, so once a file is there a later
        // open in the same test reuses it instead of seeding again.
        if (!new java.io.File(System.getProperty("eo.store")).exists()) {
            MovieWindow.seedStore();
        }
        return MovieWindow.open();
    }

    private static int rowOf(MovieWindow window, int table, String firstCell) {
        // Linear search on column 0 using equals. It returns the first match and fails the test
        // with an AssertionError when none matches, so it also serves as a bare existence check.
        for (int row = 0; row < window.table(table).getRowCount(); row++) {
            if (window.table(table).getValueAt(row, 0).equals(firstCell)) {
                return row;
            }
        }
        throw new AssertionError("no row " + firstCell);
    }

    private void select(MovieWindow window, int table, String firstCell) {
        window.select(table, rowOf(window, table, firstCell));
    }

    private String date(String month, String day, String year) {
        // The windows layout shows two-digit years: date("03", "07", "2001") gives 03/07/2001 by
        // default and 03/07/01 there.
        return month + "/" + day + "/" + (windows ? year.substring(2) : year);
    }

    @Test
    public void browsingShowsFormattedRowsAndTheSelectedMoviesDetails() {
        MovieWindow window = open();
        assertEquals(row("Zulu", "Drama", date("03", "07", "2001"), "$1,234,567.50", "zulu.png", "zulu.mov"),
            window.rows(MOVIES).get(rowOf(window, MOVIES, "Zulu")));
        assertEquals("$-42.00", window.rows(MOVIES).get(rowOf(window, MOVIES, "Alpha")).get(3));
        // The first row differs by layout: Alpha by default, Zulu in the windows layout.
        assertEquals(windows ? "Zulu" : "Alpha", window.rows(MOVIES).get(0).get(0));
        select(window, MOVIES, "Zulu");
        assertEquals(Arrays.asList("Zulu", "Drama", date("03", "07", "2001"), "$1,234,567.50", "zulu.png", "zulu.mov"),
            Arrays.asList(window.field("Title:").getText(), window.field("Category:").getText(),
                window.field("Date Released:").getText(), window.field("Revenue:").getText(),
                window.field("Poster:").getText(), window.field("Trailer:").getText()));
        assertEquals(Arrays.asList(row("Hero", "Ann", "Archer")), window.rows(ROLES));
        assertEquals("Hero", window.field("Role Name:").getText());
        assertEquals(Arrays.asList(row("Bob", "Baker")), window.rows(DIRECTORS));
        // Alpha has no roles or directors, so selecting it must empty both detail tables instead
        // of leaving Zulu's rows.
        select(window, MOVIES, "Alpha");
        assertEquals("Alpha", window.field("Title:").getText());
        assertEquals(0, window.table(ROLES).getRowCount());
        assertEquals(0, window.table(DIRECTORS).getRowCount());
    }

    @Test
    public void editingSetsValuesAndRefusesTextTheFormatterCannotRead() {
        MovieWindow window = open();
        select(window, MOVIES, "Zulu");
        window.type("Title:", "Zulu Dawn");
        window.type("Category:", "War");
        // Poster and date are committed by leaving the field, the others by Enter, so both ways of
        // committing are covered.
        window.typeAndLeave("Poster:", "dawn.png");
        window.type("Trailer:", "dawn.mov");
        window.type("Revenue:", "1234567.5");
        window.typeAndLeave("Date Released:", date("01", "22", "1979"));
        // abc parses as neither currency nor date, so the assertions below expect the earlier
        // values to stay, in both the row and the field.
        window.type("Revenue:", "abc");
        window.type("Date Released:", "abc");
        assertEquals(row("Zulu Dawn", "War", date("01", "22", "1979"), "$1,234,567.50", "dawn.png", "dawn.mov"),
            window.rows(MOVIES).get(rowOf(window, MOVIES, "Zulu Dawn")));
        assertEquals("$1,234,567.50", window.field("Revenue:").getText());
        assertEquals(date("01", "22", "1979"), window.field("Date Released:").getText());
        // Text set with neither Enter nor focus loss is expected to be committed when another
        // movie is selected: afterwards the row Typed must exist, while the field shows Alpha.
        window.field("Title:").setText("Typed");
        select(window, MOVIES, "Alpha");
        assertEquals("Alpha", window.field("Title:").getText());
        rowOf(window, MOVIES, "Typed");
    }

    @Test
    public void addAndRemoveMovie() {
        MovieWindow window = open();
        // The new movie is expected to become the selected row, because typing into Title: then
        // renames whatever row is selected.
        window.click("Add", 0);
        assertEquals(3, window.table(MOVIES).getRowCount());
        window.type("Title:", "Beta");
        assertEquals("Beta", window.table(MOVIES).getValueAt(window.table(MOVIES).getSelectedRow(), 0));
        window.click("Remove", 0);
        assertEquals(2, window.table(MOVIES).getRowCount());
        // Compared as sets, since the order of the remaining rows depends on the layout.
        assertEquals(new HashSet<>(Arrays.asList("Zulu", "Alpha")),
            new HashSet<>(Arrays.asList(window.table(MOVIES).getValueAt(0, 0), window.table(MOVIES).getValueAt(1, 0))));
    }

    @Test
    public void rolesAreAddedNamedGivenOneActorAndRemoved() {
        MovieWindow window = open();
        select(window, MOVIES, "Zulu");
        // click counts buttons with the same text in reading order, so Add 1, 2 and 3 are the
        // second, third and fourth Add in whichever layout runs.
        window.click("Add", 1);
        window.type("Role Name:", "Sidekick");
        // A role with no actor yet shows empty strings in both name columns.
        assertEquals(row("Sidekick", "", ""), window.rows(ROLES).get(window.table(ROLES).getSelectedRow()));
        // Setting Bob and then Ann checks that Set Actor replaces the role's single actor; only
        // Ann is expected on Sidekick.
        select(window, TALENT, "Bob");
        window.click("Set Actor", 0);
        select(window, TALENT, "Ann");
        window.click("Set Actor", 0);
        assertEquals(new HashSet<>(Arrays.asList(row("Hero", "Ann", "Archer"), row("Sidekick", "Ann", "Archer"))),
            new HashSet<>(window.rows(ROLES)));
        window.click("Remove", 1);
        assertEquals(Arrays.asList(row("Hero", "Ann", "Archer")), window.rows(ROLES));
        select(window, MOVIES, "Alpha");
        assertEquals(0, window.table(ROLES).getRowCount());
    }

    @Test
    public void directorsAreAddedFromTalentAndRemovedWithoutDeletingIt() {
        MovieWindow window = open();
        select(window, MOVIES, "Zulu");
        select(window, TALENT, "Ann");
        // Ann is added twice, yet only Ann and Bob appear, two rows in all: a director already
        // present must not be duplicated.
        window.click("Add", 2);
        window.click("Add", 2);
        assertEquals(new HashSet<>(Arrays.asList(row("Ann", "Archer"), row("Bob", "Baker"))),
            new HashSet<>(window.rows(DIRECTORS)));
        assertEquals(2, window.table(DIRECTORS).getRowCount());
        select(window, DIRECTORS, "Bob");
        window.click("Remove", 2);
        assertEquals(Arrays.asList(row("Ann", "Archer")), window.rows(DIRECTORS));
        // Talent still has both rows, so removing a director only unlinks it from the movie.
        assertEquals(2, window.table(TALENT).getRowCount());
    }

    @Test
    public void talentIsAddedEditedAndRemovedFromEveryMovie() {
        MovieWindow window = open();
        select(window, MOVIES, "Alpha");
        // The title edit is left uncommitted; clicking the talent Add is expected to commit it, so
        // the row Pending must exist.
        window.field("Title:").setText("Pending");
        window.click("Add", 3);
        rowOf(window, MOVIES, "Pending");
        window.type("First Name:", "Cy");
        window.typeAndLeave("Last Name:", "Cole");
        assertTrue(window.rows(TALENT).contains(row("Cy", "Cole")));
        select(window, TALENT, "Ann");
        // Removing Ann and Bob from talent must clear them from Zulu too: Hero keeps its role with
        // empty actor columns, and Zulu's directors table becomes empty.
        window.click("Remove", 3);
        select(window, TALENT, "Bob");
        window.click("Remove", 3);
        assertEquals(Arrays.asList(row("Cy", "Cole")), window.rows(TALENT));
        select(window, MOVIES, "Zulu");
        assertEquals(Arrays.asList(row("Hero", "", "")), window.rows(ROLES));
        assertEquals(0, window.table(DIRECTORS).getRowCount());
    }

    @Test
    public void saveStoresEverythingAndNothingAfterIt() {
        MovieWindow window = open();
        select(window, MOVIES, "Alpha");
        // After Alpha is removed, the title typed next lands on Zulu, as the reopened window
        // shows.
        window.click("Remove", 0);
        window.type("Title:", "Saved");
        window.click("Add", 1);
        window.type("Role Name:", "Extra");
        window.click("Add", 3);
        window.type("First Name:", "Dee");
        // Last Name: is set without a commit before Save, yet Dee Dunn is expected after
        // reopening, so Save must take pending field text.
        window.field("Last Name:").setText("Dunn");
        window.click("Save", 0);
        // Typed after Save and never saved, so the reopened window must still show Saved.
        window.type("Title:", "Not saved");
        // A second window on the same store file, with no new seed, shows only what Save wrote.
        MovieWindow reopened = open();
        assertEquals(Arrays.asList(row("Saved", "Drama", date("03", "07", "2001"), "$1,234,567.50", "zulu.png", "zulu.mov")),
            reopened.rows(MOVIES));
        assertEquals(new HashSet<>(Arrays.asList(row("Hero", "Ann", "Archer"), row("Extra", "", ""))),
            new HashSet<>(reopened.rows(ROLES)));
        assertEquals(Arrays.asList(row("Bob", "Baker")), reopened.rows(DIRECTORS));
        assertTrue(reopened.rows(TALENT).contains(row("Dee", "Dunn")));
    }

    @Test
    public void buttonsOnAnEmptyStoreChangeNothingButAddMovie() {
        // Opens without seeding, so every table starts empty.
        MovieWindow window = MovieWindow.open();
        // Each button that needs a selection is clicked with nothing selected; none may throw or
        // add rows.
        for (String[] button : new String[][] {{"Remove", "0"}, {"Add", "1"}, {"Remove", "1"}, {"Set Actor", "0"},
            {"Add", "2"}, {"Remove", "2"}, {"Remove", "3"}}) {
            window.click(button[0], Integer.parseInt(button[1]));
        }
        window.type("Title:", "Nothing selected");
        for (int table : new int[] {MOVIES, ROLES, DIRECTORS, TALENT}) {
            assertEquals(0, window.table(table).getRowCount());
        }
        assertEquals("", window.field("Title:").getText());
        window.click("Add", 0);
        assertEquals(1, window.table(MOVIES).getRowCount());
        // The title typed with no movie selected must not carry over into the movie added
        // afterwards.
        assertFalse(window.field("Title:").getText().equals("Nothing selected"));
    }
}
