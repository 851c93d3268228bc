/*
 * Builds a Swing window for browsing and editing movies, each movie's roles and directors, and a
 * separate talent list, all tied through display groups to one editing context. `_construct`
 * creates the components, formatters, data sources, display groups and associations and stores
 * them in fields, letting an owner that acts as instantiation delegate supply the editing context
 * and the window instead. `_awaken` adds the table columns, hooks up the save action and connects
 * the owner's outlets. `_init` styles each component, binds associations to display-group keys,
 * links the detail groups to the movie and talent selections, and places everything on the
 * window's content pane. Both later steps dereference fields that only `_construct` assigns, so
 * construction has to come first.
 */
package woex;

import com.webobjects.eoapplication.EOArchive;
import com.webobjects.eoapplication.EODataSourceFactory;
import com.webobjects.eocontrol.EODataSource;
import com.webobjects.eocontrol.EODetailDataSource;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eointerface.EOActionInsertionAssociation;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.eointerface.EOMasterDetailAssociation;
import com.webobjects.eointerface.EOTableColumnAssociation;
import com.webobjects.eointerface.EOTextAssociation;
import com.webobjects.eointerface.swing.EOControlActionAdapter;
import com.webobjects.eointerface.swing.EOFrame;
import com.webobjects.eointerface.swing.EOMatrix;
import com.webobjects.eointerface.swing.EOTable;
import com.webobjects.eointerface.swing.EOTextField;
import com.webobjects.eointerface.swing.EOViewLayout;
import com.webobjects.foundation.NSDisposableRegistry;
import com.webobjects.foundation.NSNumberFormatter;
import com.webobjects.foundation.NSTimestampFormatter;

import java.awt.Font;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;

/**
 * Archive for one movie-editing window; the fields are package-visible and hold every object the
 * three setup steps share.
 */
public class _Movies_windows_EOArchive_English extends EOArchive {
    /**
     * Detail data sources follow one relationship of a master data source: directors and roles of
     * Movie, photo of Talent.
     */
    EODetailDataSource photoDetailDataSource;
    EODetailDataSource rolesDetailDataSource;
    EODetailDataSource directorsDetailDataSource;
    /**
     * Display groups: movie and talent are filled from their own master data sources, while
     * movieDirectors, movieRoles and photo follow a master selection through master-detail
     * associations.
     */
    EODisplayGroup movie;
    EODisplayGroup movieDirectors;
    EODisplayGroup movieRoles;
    EODisplayGroup photo;
    EODisplayGroup talent;
    /**
     * Shared by both master data sources, so edits made in the movie and talent lists are saved
     * together. It may come from the owner's delegate rather than being created here.
     */
    EOEditingContext editingContext;
    EODataSource talentDataSource;
    EODataSource movieDataSource;
    /**
     * Insertion associations copy the selected talent into a movie relationship when their button
     * is pressed.
     */
    EOActionInsertionAssociation setActorInsertion;
    EOActionInsertionAssociation addDirectorInsertion;
    /**
     * Each master-detail association is owned by a detail display group and has its parent aspect
     * bound to a master group's relationship key in `_init`.
     */
    EOMasterDetailAssociation photoMasterDetail;
    EOMasterDetailAssociation rolesMasterDetail;
    EOMasterDetailAssociation directorsMasterDetail;
    /**
     * Column associations feed one table column from one display-group key each. The table they
     * belong to is fixed in their constructor.
     */
    EOTableColumnAssociation titleColumnAssociation;
    EOTableColumnAssociation talentFirstNameColumnAssociation;
    EOTableColumnAssociation talentLastNameColumnAssociation;
    EOTableColumnAssociation roleColumnAssociation;
    EOTableColumnAssociation roleFirstNameColumnAssociation;
    EOTableColumnAssociation roleLastNameColumnAssociation;
    EOTableColumnAssociation dateReleasedColumnAssociation;
    EOTableColumnAssociation categoryColumnAssociation;
    EOTableColumnAssociation directorFirstNameColumnAssociation;
    EOTableColumnAssociation directorLastNameColumnAssociation;
    EOTableColumnAssociation revenueColumnAssociation;
    EOTableColumnAssociation posterNameColumnAssociation;
    EOTableColumnAssociation trailerNameColumnAssociation;
    /**
     * Text associations tie one editable field to one key of a display group's selected object.
     */
    EOTextAssociation roleNameFieldAssociation;
    EOTextAssociation talentFirstNameFieldAssociation;
    EOTextAssociation talentLastNameFieldAssociation;
    EOTextAssociation revenueFieldAssociation;
    EOTextAssociation titleFieldAssociation;
    EOTextAssociation categoryFieldAssociation;
    EOTextAssociation dateReleasedFieldAssociation;
    EOTextAssociation posterFieldAssociation;
    EOTextAssociation trailerFieldAssociation;
    /**
     * The window may be the owner's own object when the delegate supplies one; then its size,
     * title and position are left alone in `_init`.
     */
    EOFrame movieWindow;
    /**
     * Matrices group two or three buttons side by side, or stacked for the movie buttons, and are
     * placed as one unit on the content pane.
     */
    EOMatrix movieButtons;
    EOMatrix directorButtons;
    EOMatrix roleButtons;
    EOMatrix talentButtons;
    EOTable movieTable;
    EOTable talentTable;
    EOTable rolesTable;
    EOTable directorsTable;
    EOTextField roleNameField;
    EOTextField talentFirstNameField;
    EOTextField talentLastNameField;
    EOTextField revenueField;
    EOTextField titleField;
    EOTextField categoryField;
    EOTextField dateReleasedField;
    EOTextField posterField;
    EOTextField trailerField;
    /**
     * Non-editable, borderless text fields used as captions, headings and hint text.
     */
    EOTextField movieLabel;
    EOTextField talentLabel;
    EOTextField charactersLabel;
    EOTextField directedByLabel;
    EOTextField addTalentHintLabel;
    EOTextField setActorHintLabel;
    EOTextField revenueLabel;
    EOTextField roleNameLabel;
    EOTextField categoryLabel;
    EOTextField titleLabel;
    EOTextField firstNameLabel;
    EOTextField lastNameLabel;
    EOTextField dateReleasedLabel;
    EOTextField posterLabel;
    EOTextField trailerLabel;
    /**
     * Separate formatter instances for the revenue field and column, and for the date field and
     * column, with identical patterns in each pair.
     */
    NSNumberFormatter revenueFieldFormatter;
    NSNumberFormatter revenueColumnFormatter;
    NSTimestampFormatter dateColumnFormatter;
    NSTimestampFormatter dateFieldFormatter;
    JButton setActorButton;
    JButton addDirectorButton;
    JButton removeRoleButton;
    JButton addRoleButton;
    JButton addTalentButton;
    JButton removeTalentButton;
    JButton addMovieButton;
    JButton removeDirectorButton;
    JButton removeMovieButton;
    JButton saveButton;
    /**
     * Content pane of movieWindow, taken at the end of `_construct`. All components are added to
     * it with absolute bounds.
     */
    JPanel contentView;
    /**
     * Swing columns added to their EOTable in `_awaken`; their widths and headers are set in
     * `_init`.
     */
    TableColumn titleColumn;
    TableColumn talentFirstNameColumn;
    TableColumn talentLastNameColumn;
    TableColumn roleColumn;
    TableColumn roleFirstNameColumn;
    TableColumn roleLastNameColumn;
    TableColumn dateReleasedColumn;
    TableColumn categoryColumn;
    TableColumn directorFirstNameColumn;
    TableColumn directorLastNameColumn;
    TableColumn revenueColumn;
    TableColumn posterNameColumn;
    TableColumn trailerNameColumn;

    /**
     * Only hands owner and registry to EOArchive; no objects are created until `_construct` runs.
     */
    public _Movies_windows_EOArchive_English(Object _owner, NSDisposableRegistry _registry) {
        super(_owner,_registry);
    }

    /**
     * Creates the objects in an order where each constructor argument already exists: a table
     * before the column associations that name it, the editing context before the data sources,
     * and each master data source before its detail data sources. Display groups are referenced
     * only in `_init`, so they can be created late.
     */
    protected void _construct() {
	Object _owner = _owner();
	// The owner gets a say over the editing context and the window only if it implements the
	// instantiation-delegate interface; otherwise `_delegate` stays null and the archive builds
	// its own.
	EOArchive._ObjectInstantiationDelegate _delegate = (_owner instanceof EOArchive._ObjectInstantiationDelegate)?(EOArchive._ObjectInstantiationDelegate)_owner:null;
	Object _replacement;
	// Superclass construction runs before any object here is registered.
	super._construct();
	// Each object goes through `_registered` with a name string or null, and the returned object
	// is cast back to its own type and kept in the field.
	trailerLabel = (EOTextField)(_registered(new EOTextField(),"3112111"));
	posterLabel = (EOTextField)(_registered(new EOTextField(),"311211"));
	dateReleasedLabel = (EOTextField)(_registered(new EOTextField(),"3112"));
	lastNameLabel = (EOTextField)(_registered(new EOTextField(),"31111"));
	firstNameLabel = (EOTextField)(_registered(new EOTextField(),"3111"));
	// Button matrices are created empty; their buttons are sized, positioned and added in `_init`.
	talentButtons = (EOMatrix)(_registered(new EOMatrix(1,2,2,0),"5"));
	titleLabel = (EOTextField)(_registered(new EOTextField(),"311"));
	categoryLabel = (EOTextField)(_registered(new EOTextField(),"31"));
	roleNameLabel = (EOTextField)(_registered(new EOTextField(),"3"));
	revenueLabel = (EOTextField)(_registered(new EOTextField(),""));
	setActorHintLabel = (EOTextField)(_registered(new EOTextField(),null));
	addTalentHintLabel = (EOTextField)(_registered(new EOTextField(),null));
	roleButtons = (EOMatrix)(_registered(new EOMatrix(1,3,2,4),null));
	directorButtons = (EOMatrix)(_registered(new EOMatrix(1,2,2,4),null));
	movieButtons = (EOMatrix)(_registered(new EOMatrix(2,1,0,2),null));
	directedByLabel = (EOTextField)(_registered(new EOTextField(),null));
	talentLabel = (EOTextField)(_registered(new EOTextField(),null));
	charactersLabel = (EOTextField)(_registered(new EOTextField(),null));
	movieLabel = (EOTextField)(_registered(new EOTextField(),null));
	// Each editable field is followed at once by the text association that wraps it; the
	// association is bound to a key only later, in `_init`.
	trailerField = (EOTextField)(_registered(new EOTextField(),"2112111"));
        {
            trailerFieldAssociation =
                (EOTextAssociation)(_registered(new EOTextAssociation(trailerField),null));
        }
	posterField = (EOTextField)(_registered(new EOTextField(),"211211"));
        {
            posterFieldAssociation =
                (EOTextAssociation)(_registered(new EOTextAssociation(posterField),null));
        }
	// Month, day and two-digit year separated by literal slashes, since the quotes make each slash
	// plain text. It is attached to dateReleasedFieldAssociation.
	dateFieldFormatter = (NSTimestampFormatter)(_registered(new NSTimestampFormatter("MM'/'dd'/'yy"),null));
	dateReleasedField = (EOTextField)(_registered(new EOTextField(),"2112"));
        {
            dateReleasedFieldAssociation =
                (EOTextAssociation)(_registered(new EOTextAssociation(dateReleasedField),null));
        }
	// The column is created before movieTable, but the association below needs both, so the table
	// is built before the association.
	trailerNameColumn = (TableColumn)(_registered(new TableColumn(),null));
	movieTable = (EOTable)(_registered(new EOTable(),null));
        {
            trailerNameColumnAssociation =
                (EOTableColumnAssociation)(_registered(new EOTableColumnAssociation(trailerNameColumn,movieTable),null));
        }
	posterNameColumn = (TableColumn)(_registered(new TableColumn(),null));
        {
            posterNameColumnAssociation =
                (EOTableColumnAssociation)(_registered(new EOTableColumnAssociation(posterNameColumn,movieTable),null));
        }
	// Positive and negative patterns split at the semicolon: 1234.5 shows as $1,234.50, and
	// -1234.5 as $-1,234.50.
	revenueColumnFormatter = (NSNumberFormatter)(_registered(new NSNumberFormatter("$#,##0.00;$-#,##0.00"),null));
	revenueColumn = (TableColumn)(_registered(new TableColumn(),null));
        {
            revenueColumnAssociation =
                (EOTableColumnAssociation)(_registered(new EOTableColumnAssociation(revenueColumn,movieTable),null));
        }
	categoryField = (EOTextField)(_registered(new EOTextField(),"21"));
        {
            categoryFieldAssociation =
                (EOTextAssociation)(_registered(new EOTextAssociation(categoryField),null));
        }
	titleField = (EOTextField)(_registered(new EOTextField(),"211"));
        {
            titleFieldAssociation =
                (EOTextAssociation)(_registered(new EOTextAssociation(titleField),null));
        }
	// Same pattern as the column formatter, used when revenue is typed in or shown in
	// revenueField.
	revenueFieldFormatter = (NSNumberFormatter)(_registered(new NSNumberFormatter("$#,##0.00;$-#,##0.00"),""));
	revenueField = (EOTextField)(_registered(new EOTextField(),"1"));
        {
            revenueFieldAssociation =
                (EOTextAssociation)(_registered(new EOTextAssociation(revenueField),null));
        }
	removeMovieButton = (JButton)(_registered(new JButton("Remove"),null));
	removeDirectorButton = (JButton)(_registered(new JButton("Remove"),null));
	// Directors table and its two columns; the associations point at directorsTable, which is why
	// it is created here.
	directorLastNameColumn = (TableColumn)(_registered(new TableColumn(),null));
	directorsTable = (EOTable)(_registered(new EOTable(),null));
        {
            directorLastNameColumnAssociation =
                (EOTableColumnAssociation)(_registered(new EOTableColumnAssociation(directorLastNameColumn,directorsTable),null));
        }
	directorFirstNameColumn = (TableColumn)(_registered(new TableColumn(),null));
        {
            directorFirstNameColumnAssociation =
                (EOTableColumnAssociation)(_registered(new EOTableColumnAssociation(directorFirstNameColumn,directorsTable),null));
        }
            // Three ways to get the editing context: an object from the delegate for the
            // editingContext outlet, else the context EOEditingContext reports for substitution,
            // else a new registered one.
            if (_delegate != null && 
               ((_replacement =
                _delegate.objectForOutletPath(this,"editingContext")) != null))
            {
	    // The delegate's NullObject marker leaves the field null. Recording the replacement under
	    // _editingContext tells `_awaken` not to push it back to the owner.
	    editingContext = (_replacement == "NullObject")?null:(EOEditingContext)_replacement;
                _replacedObjects.setObjectForKey(_replacement,"_editingContext");
            } else {
	    // Calls substitutionEditingContext once to test it and once more to use it.
	    editingContext =
            (EOEditingContext.substitutionEditingContext() != null) ? 
              EOEditingContext.substitutionEditingContext() :
              (EOEditingContext)(_registered(new EOEditingContext(),"EditingContext"));
            }
        {
            // Master data source for the Movie entity in the chosen editing context; it needs
            // editingContext assigned above, which is why that block comes first.
            movieDataSource = (EODataSource)(_registered(EODataSourceFactory.defaultDataSourceFactory().newMasterDataSource(editingContext,"Movie",null),"DataSource"));
        }
        {
            // Detail source over the directors relationship of movieDataSource; movieDirectors is
            // connected to it in `_init`.
            directorsDetailDataSource =
                (EODetailDataSource)(_registered(new EODetailDataSource(movieDataSource,"directors"),null));
        }
	movieDirectors = (EODisplayGroup)(_registered(new EODisplayGroup(),"movieDirectors"));
        {
            // Owned by movieDirectors; in `_init` its parent aspect is bound to movie's directors
            // key, so the directors table tracks the selected movie.
            directorsMasterDetail =
                (EOMasterDetailAssociation)(_registered(new EOMasterDetailAssociation(movieDirectors),null));
        }
	addMovieButton = (JButton)(_registered(new JButton("Add"),null));
	categoryColumn = (TableColumn)(_registered(new TableColumn(),null));
        {
            categoryColumnAssociation =
                (EOTableColumnAssociation)(_registered(new EOTableColumnAssociation(categoryColumn,movieTable),null));
        }
	// Date pattern for the Date Released column, matching the one on the field.
	dateColumnFormatter = (NSTimestampFormatter)(_registered(new NSTimestampFormatter("MM'/'dd'/'yy"),"NSDateFormatter"));
	dateReleasedColumn = (TableColumn)(_registered(new TableColumn(),null));
        {
            dateReleasedColumnAssociation =
                (EOTableColumnAssociation)(_registered(new EOTableColumnAssociation(dateReleasedColumn,movieTable),null));
        }
	// The action listener that sends save to the owner is added in `_awaken`, not here.
	saveButton = (JButton)(_registered(new JButton("Save"),"4"));
	talentLastNameField = (EOTextField)(_registered(new EOTextField(),"21111"));
        {
            talentLastNameFieldAssociation =
                (EOTextAssociation)(_registered(new EOTextAssociation(talentLastNameField),null));
        }
	talentFirstNameField = (EOTextField)(_registered(new EOTextField(),"2111"));
        {
            talentFirstNameFieldAssociation =
                (EOTextAssociation)(_registered(new EOTextAssociation(talentFirstNameField),null));
        }
	removeTalentButton = (JButton)(_registered(new JButton("Remove"),"61"));
	addTalentButton = (JButton)(_registered(new JButton("Add"),"6"));
	// The Add Director button does not get an action adapter; the insertion association created on
	// it handles its press.
	addDirectorButton = (JButton)(_registered(new JButton("Add"),null));
        {
            addDirectorInsertion =
                (EOActionInsertionAssociation)(_registered(new EOActionInsertionAssociation(addDirectorButton),null));
        }
	roleNameField = (EOTextField)(_registered(new EOTextField(),"2"));
        {
            roleNameFieldAssociation =
                (EOTextAssociation)(_registered(new EOTextAssociation(roleNameField),null));
        }
	addRoleButton = (JButton)(_registered(new JButton("Add"),null));
	removeRoleButton = (JButton)(_registered(new JButton("Remove"),null));
	roleLastNameColumn = (TableColumn)(_registered(new TableColumn(),null));
	// Roles table and its three columns are built together so each column association can name
	// rolesTable.
	rolesTable = (EOTable)(_registered(new EOTable(),null));
        {
            roleLastNameColumnAssociation =
                (EOTableColumnAssociation)(_registered(new EOTableColumnAssociation(roleLastNameColumn,rolesTable),null));
        }
	roleFirstNameColumn = (TableColumn)(_registered(new TableColumn(),null));
        {
            roleFirstNameColumnAssociation =
                (EOTableColumnAssociation)(_registered(new EOTableColumnAssociation(roleFirstNameColumn,rolesTable),null));
        }
	roleColumn = (TableColumn)(_registered(new TableColumn(),null));
        {
            roleColumnAssociation =
                (EOTableColumnAssociation)(_registered(new EOTableColumnAssociation(roleColumn,rolesTable),null));
        }
        {
            // Second detail source on the same movie master source, over the roles relationship.
            rolesDetailDataSource =
                (EODetailDataSource)(_registered(new EODetailDataSource(movieDataSource,"roles"),null));
        }
	movieRoles = (EODisplayGroup)(_registered(new EODisplayGroup(),"movieRoles"));
        {
            rolesMasterDetail =
                (EOMasterDetailAssociation)(_registered(new EOMasterDetailAssociation(movieRoles),null));
        }
	// Set Actor is also driven by an insertion association rather than an action adapter.
	setActorButton = (JButton)(_registered(new JButton("Set Actor"),null));
        {
            setActorInsertion =
                (EOActionInsertionAssociation)(_registered(new EOActionInsertionAssociation(setActorButton),null));
        }
        {
            // Master source for Talent in the same editing context as the movie source.
            talentDataSource = (EODataSource)(_registered(EODataSourceFactory.defaultDataSourceFactory().newMasterDataSource(editingContext,"Talent",null),"DataSource"));
        }
        {
            // Detail source over the photo relationship of Talent, feeding the photo display
            // group.
            photoDetailDataSource =
                (EODetailDataSource)(_registered(new EODetailDataSource(talentDataSource,"photo"),null));
        }
	photo = (EODisplayGroup)(_registered(new EODisplayGroup(),"photo"));
        {
            photoMasterDetail =
                (EOMasterDetailAssociation)(_registered(new EOMasterDetailAssociation(photo),null));
        }
	talentLastNameColumn = (TableColumn)(_registered(new TableColumn(),null));
	talentTable = (EOTable)(_registered(new EOTable(),null));
        {
            talentLastNameColumnAssociation =
                (EOTableColumnAssociation)(_registered(new EOTableColumnAssociation(talentLastNameColumn,talentTable),null));
        }
	talentFirstNameColumn = (TableColumn)(_registered(new TableColumn(),null));
        {
            talentFirstNameColumnAssociation =
                (EOTableColumnAssociation)(_registered(new EOTableColumnAssociation(talentFirstNameColumn,talentTable),null));
        }
	// Created after every association that will use them; that is only possible because binding
	// waits until `_init`.
	talent = (EODisplayGroup)(_registered(new EODisplayGroup(),"Talent"));
	movie = (EODisplayGroup)(_registered(new EODisplayGroup(),"Movie"));
	titleColumn = (TableColumn)(_registered(new TableColumn(),null));
        {
            titleColumnAssociation =
                (EOTableColumnAssociation)(_registered(new EOTableColumnAssociation(titleColumn,movieTable),null));
        }
            // Same replacement scheme as the editing context, for the component outlet. A supplied
            // window is recorded under _movieWindow, which makes `_awaken` and `_init` skip
            // connecting and sizing it.
            if (_delegate != null && 
               ((_replacement =
                _delegate.objectForOutletPath(this,"component")) != null))
            {
	    movieWindow = (_replacement == "NullObject")?null:(EOFrame)_replacement;
                _replacedObjects.setObjectForKey(_replacement,"_movieWindow");
            } else {
	    movieWindow = (EOFrame)(_registered(new EOFrame(),"Movie Window"));
            }
	// Every component placed in `_init` goes into this pane, so it has to be taken from the final
	// window object.
	contentView = (JPanel)movieWindow.getContentPane();
    }

    /**
     * Adds the columns to the tables and links the owner to the save button, the window and the
     * editing context.
     */
    protected void _awaken() {
        super._awaken();
            // Columns appear left to right in the order they are added; the same order is kept for
            // every table below.
            directorsTable.table().addColumn(directorFirstNameColumn);
            directorsTable.table().addColumn(directorLastNameColumn);
        // Each table gets a 12-point Helvetica header and 17-pixel rows.
        _setFontForComponent(directorsTable.table().getTableHeader(),"Helvetica",12,Font.PLAIN);
        directorsTable.table().setRowHeight(17);
        // Pressing Save calls the owner's save action; the target is `_owner()`, not a display
        // group.
        saveButton.addActionListener((EOControlActionAdapter)
	   _registered(new EOControlActionAdapter(_owner(),"save",saveButton),"null"));
            // Connect the owner's outlets only to objects this archive created. A
            // delegate-supplied window or context is already the owner's.
            if (_replacedObjects.objectForKey("_movieWindow") == null) {
                _connect(_owner(),movieWindow,"component");
            }
            if (_replacedObjects.objectForKey("_editingContext") == null) {
                _connect(_owner(),editingContext,"editingContext");
            }
            rolesTable.table().addColumn(roleColumn);
            rolesTable.table().addColumn(roleFirstNameColumn);
            rolesTable.table().addColumn(roleLastNameColumn);
        _setFontForComponent(rolesTable.table().getTableHeader(),"Helvetica",12,Font.PLAIN);
        rolesTable.table().setRowHeight(17);
            talentTable.table().addColumn(talentFirstNameColumn);
            talentTable.table().addColumn(talentLastNameColumn);
        _setFontForComponent(talentTable.table().getTableHeader(),"Helvetica",12,Font.PLAIN);
        talentTable.table().setRowHeight(17);
            // Movie table shows six columns whose preferred widths set in `_init` add up to
            // 166+75+108+96+98+99 = 642 pixels, inside the 680-pixel table.
            movieTable.table().addColumn(titleColumn);
            movieTable.table().addColumn(categoryColumn);
            movieTable.table().addColumn(dateReleasedColumn);
            movieTable.table().addColumn(revenueColumn);
            movieTable.table().addColumn(posterNameColumn);
            movieTable.table().addColumn(trailerNameColumn);
        _setFontForComponent(movieTable.table().getTableHeader(),"Helvetica",12,Font.PLAIN);
        movieTable.table().setRowHeight(17);
    }

    /**
     * Styles and binds every component, wires the buttons and data sources, and places each item
     * on contentView with fixed bounds.
     */
    protected void _init() {
        super._init();
        // Captions share one pattern: 12-point plain Helvetica, not editable, transparent, not
        // selectable, no border.
        _setFontForComponent(trailerLabel,"Helvetica",12,Font.PLAIN);
        trailerLabel.setEditable(false);
        trailerLabel.setOpaque(false);
        trailerLabel.setText("Trailer:");
        // Captions are right-aligned, so each sits against the field to its right.
        trailerLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        trailerLabel.setSelectable(false);
        trailerLabel.setEnabled(true);
        trailerLabel.setBorder(null);
        _setFontForComponent(posterLabel,"Helvetica",12,Font.PLAIN);
        posterLabel.setEditable(false);
        posterLabel.setOpaque(false);
        posterLabel.setText("Poster:");
        posterLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        posterLabel.setSelectable(false);
        posterLabel.setEnabled(true);
        posterLabel.setBorder(null);
        _setFontForComponent(dateReleasedLabel,"Helvetica",12,Font.PLAIN);
        dateReleasedLabel.setEditable(false);
        dateReleasedLabel.setOpaque(false);
        dateReleasedLabel.setText("Date Released:");
        dateReleasedLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        dateReleasedLabel.setSelectable(false);
        dateReleasedLabel.setEnabled(true);
        dateReleasedLabel.setBorder(null);
        _setFontForComponent(lastNameLabel,"Helvetica",12,Font.PLAIN);
        lastNameLabel.setEditable(false);
        lastNameLabel.setOpaque(false);
        lastNameLabel.setText("Last Name:");
        lastNameLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        lastNameLabel.setSelectable(false);
        lastNameLabel.setEnabled(true);
        lastNameLabel.setBorder(null);
        _setFontForComponent(firstNameLabel,"Helvetica",12,Font.PLAIN);
        firstNameLabel.setEditable(false);
        firstNameLabel.setOpaque(false);
        firstNameLabel.setText("First Name:");
        firstNameLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        firstNameLabel.setSelectable(false);
        firstNameLabel.setEnabled(true);
        firstNameLabel.setBorder(null);
        // Buttons in a matrix are 80 by 24 and sit 82 pixels apart, leaving a 2-pixel gap, so the
        // two talent buttons span 0 to 162.
        addTalentButton.setSize(80,24);
        addTalentButton.setLocation(0,0);
        talentButtons.add(addTalentButton);
        removeTalentButton.setSize(80,24);
        removeTalentButton.setLocation(82,0);
        talentButtons.add(removeTalentButton);
        _setFontForComponent(titleLabel,"Helvetica",12,Font.PLAIN);
        titleLabel.setEditable(false);
        titleLabel.setOpaque(false);
        titleLabel.setText("Title:");
        titleLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        titleLabel.setSelectable(false);
        titleLabel.setEnabled(true);
        titleLabel.setBorder(null);
        _setFontForComponent(categoryLabel,"Helvetica",12,Font.PLAIN);
        categoryLabel.setEditable(false);
        categoryLabel.setOpaque(false);
        categoryLabel.setText("Category:");
        categoryLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        categoryLabel.setSelectable(false);
        categoryLabel.setEnabled(true);
        categoryLabel.setBorder(null);
        _setFontForComponent(roleNameLabel,"Helvetica",12,Font.PLAIN);
        roleNameLabel.setEditable(false);
        roleNameLabel.setOpaque(false);
        roleNameLabel.setText("Role Name:");
        roleNameLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        roleNameLabel.setSelectable(false);
        roleNameLabel.setEnabled(true);
        roleNameLabel.setBorder(null);
        _setFontForComponent(revenueLabel,"Helvetica",12,Font.PLAIN);
        revenueLabel.setEditable(false);
        revenueLabel.setOpaque(false);
        revenueLabel.setText("Revenue:");
        revenueLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        revenueLabel.setSelectable(false);
        revenueLabel.setEnabled(true);
        revenueLabel.setBorder(null);
        // The hint labels use centred 10-point text.
        _setFontForComponent(setActorHintLabel,"Helvetica",10,Font.PLAIN);
        setActorHintLabel.setEditable(false);
        setActorHintLabel.setOpaque(false);
        setActorHintLabel.setText("Push Set Actor to set from talent list");
        setActorHintLabel.setHorizontalAlignment(SwingConstants.CENTER);
        setActorHintLabel.setSelectable(false);
        setActorHintLabel.setEnabled(true);
        setActorHintLabel.setBorder(null);
        _setFontForComponent(addTalentHintLabel,"Helvetica",10,Font.PLAIN);
        addTalentHintLabel.setEditable(false);
        addTalentHintLabel.setOpaque(false);
        addTalentHintLabel.setText("Push to add from talent list");
        addTalentHintLabel.setHorizontalAlignment(SwingConstants.CENTER);
        addTalentHintLabel.setSelectable(false);
        addTalentHintLabel.setEnabled(true);
        addTalentHintLabel.setBorder(null);
        addRoleButton.setSize(80,24);
        addRoleButton.setLocation(0,0);
        roleButtons.add(addRoleButton);
        removeRoleButton.setSize(80,24);
        removeRoleButton.setLocation(82,0);
        roleButtons.add(removeRoleButton);
        // Third button at x 164, so the role matrix spans 164+80 = 244 pixels, the width given to
        // roleButtons below.
        setActorButton.setSize(80,24);
        setActorButton.setLocation(164,0);
        roleButtons.add(setActorButton);
        addDirectorButton.setSize(80,24);
        addDirectorButton.setLocation(0,0);
        directorButtons.add(addDirectorButton);
        removeDirectorButton.setSize(80,24);
        removeDirectorButton.setLocation(82,0);
        directorButtons.add(removeDirectorButton);
        // Movie buttons stack vertically: Remove starts at y 26 (24 + 2 gap), giving a total
        // height of 26+24 = 50.
        addMovieButton.setSize(80,24);
        addMovieButton.setLocation(0,0);
        movieButtons.add(addMovieButton);
        removeMovieButton.setSize(80,24);
        removeMovieButton.setLocation(0,26);
        movieButtons.add(removeMovieButton);
        removeMovieButton.setSize(80,24);
        removeMovieButton.setLocation(0,26);
        movieButtons.add(removeMovieButton);
        // The section headings are bold and left-aligned.
        _setFontForComponent(directedByLabel,"Helvetica",12,Font.BOLD);
        directedByLabel.setEditable(false);
        directedByLabel.setOpaque(false);
        directedByLabel.setText("Directed By:");
        directedByLabel.setHorizontalAlignment(SwingConstants.LEFT);
        directedByLabel.setSelectable(false);
        directedByLabel.setEnabled(true);
        directedByLabel.setBorder(null);
        _setFontForComponent(talentLabel,"Helvetica",12,Font.BOLD);
        talentLabel.setEditable(false);
        talentLabel.setOpaque(false);
        talentLabel.setText("Talent:");
        talentLabel.setHorizontalAlignment(SwingConstants.LEFT);
        talentLabel.setSelectable(false);
        talentLabel.setEnabled(true);
        talentLabel.setBorder(null);
        _setFontForComponent(charactersLabel,"Helvetica",12,Font.BOLD);
        charactersLabel.setEditable(false);
        charactersLabel.setOpaque(false);
        charactersLabel.setText("Characters:");
        charactersLabel.setHorizontalAlignment(SwingConstants.LEFT);
        charactersLabel.setSelectable(false);
        charactersLabel.setEnabled(true);
        charactersLabel.setBorder(null);
        _setFontForComponent(movieLabel,"Helvetica",12,Font.BOLD);
        movieLabel.setEditable(false);
        movieLabel.setOpaque(false);
        movieLabel.setText("Movie:");
        movieLabel.setHorizontalAlignment(SwingConstants.LEFT);
        movieLabel.setSelectable(false);
        movieLabel.setEnabled(true);
        movieLabel.setBorder(null);
        // Editable movie fields use plain 12-point text and a left alignment; the text set here is
        // a starting caption before the association shows the selected movie's value.
        _setFontForComponent(trailerField,"Helvetica",12,Font.PLAIN);
        trailerField.setEditable(true);
        trailerField.setOpaque(true);
        trailerField.setText("Trailer");
        trailerField.setHorizontalAlignment(SwingConstants.LEFT);
        trailerField.setSelectable(true);
        trailerField.setEnabled(true);
        // Binding the value aspect to trailerName of the movie group, then establishing the
        // connection, makes the field show and edit that key of the selected movie.
        trailerFieldAssociation.bindAspect("value", movie,"trailerName");
        trailerFieldAssociation.establishConnection();
        _setFontForComponent(posterField,"Helvetica",12,Font.PLAIN);
        posterField.setEditable(true);
        posterField.setOpaque(true);
        posterField.setText("Poster");
        posterField.setHorizontalAlignment(SwingConstants.LEFT);
        posterField.setSelectable(true);
        posterField.setEnabled(true);
        posterFieldAssociation.bindAspect("value", movie,"posterName");
        posterFieldAssociation.establishConnection();
        _setFontForComponent(dateReleasedField,"Helvetica",12,Font.PLAIN);
        dateReleasedField.setEditable(true);
        dateReleasedField.setOpaque(true);
        dateReleasedField.setText("Date Released");
        dateReleasedField.setHorizontalAlignment(SwingConstants.LEFT);
        dateReleasedField.setSelectable(true);
        dateReleasedField.setEnabled(true);
        // The date field is bound to dateReleased and parses and shows text through
        // dateFieldFormatter.
        dateReleasedFieldAssociation.bindAspect("value", movie,"dateReleased");
        dateReleasedFieldAssociation.establishConnection();
	dateReleasedFieldAssociation.setValueFormatter(dateFieldFormatter);
        // Column widths: a 10-pixel minimum, 1000-pixel maximum, resizable, and the preferred
        // width is also set as the current width.
        trailerNameColumn.setMinWidth(10);
        trailerNameColumn.setMaxWidth(1000);
        trailerNameColumn.setPreferredWidth(99);
        trailerNameColumn.setWidth(99);
        trailerNameColumn.setResizable(true);
        trailerNameColumn.setHeaderValue("Trailer Name");
        trailerNameColumnAssociation.bindAspect("value", movie,"trailerName");
        trailerNameColumnAssociation.establishConnection();
        posterNameColumn.setMinWidth(10);
        posterNameColumn.setMaxWidth(1000);
        posterNameColumn.setPreferredWidth(98);
        posterNameColumn.setWidth(98);
        posterNameColumn.setResizable(true);
        posterNameColumn.setHeaderValue("Poster Name");
        posterNameColumnAssociation.bindAspect("value", movie,"posterName");
        posterNameColumnAssociation.establishConnection();
        revenueColumn.setMinWidth(16);
        revenueColumn.setMaxWidth(1000);
        revenueColumn.setPreferredWidth(96);
        revenueColumn.setWidth(96);
        revenueColumn.setResizable(true);
        revenueColumn.setHeaderValue("Revenue");
        // The revenue column formats values with revenueColumnFormatter; here the formatter is set
        // before the connection is established.
        revenueColumnAssociation.bindAspect("value", movie,"revenue");
	revenueColumnAssociation.setValueFormatter(revenueColumnFormatter);
        revenueColumnAssociation.establishConnection();
        _setFontForComponent(categoryField,"Helvetica",12,Font.PLAIN);
        categoryField.setEditable(true);
        categoryField.setOpaque(true);
        categoryField.setText("Category");
        categoryField.setHorizontalAlignment(SwingConstants.LEFT);
        categoryField.setSelectable(true);
        categoryField.setEnabled(true);
        categoryFieldAssociation.bindAspect("value", movie,"category");
        categoryFieldAssociation.establishConnection();
        _setFontForComponent(titleField,"Helvetica",12,Font.PLAIN);
        titleField.setEditable(true);
        titleField.setOpaque(true);
        titleField.setText("Title");
        titleField.setHorizontalAlignment(SwingConstants.LEFT);
        titleField.setSelectable(true);
        titleField.setEnabled(true);
        titleFieldAssociation.bindAspect("value", movie,"title");
        titleFieldAssociation.establishConnection();
        _setFontForComponent(revenueField,"Helvetica",12,Font.PLAIN);
        revenueField.setEditable(true);
        revenueField.setOpaque(true);
        revenueField.setText("Revenue");
        // Unlike the other fields, revenue is right-aligned.
        revenueField.setHorizontalAlignment(SwingConstants.RIGHT);
        revenueField.setSelectable(true);
        revenueField.setEnabled(true);
        revenueFieldAssociation.bindAspect("value", movie,"revenue");
        revenueFieldAssociation.establishConnection();
	revenueFieldAssociation.setValueFormatter(revenueFieldFormatter);
        _setFontForComponent(removeMovieButton,"Helvetica",12,Font.PLAIN);
	removeMovieButton.setMargin(new Insets(0,2,0,2));
        // Remove sends delete to the movie display group, which acts on its selected movie.
        removeMovieButton.addActionListener((EOControlActionAdapter)
	   _registered(new EOControlActionAdapter(movie,"delete",removeMovieButton),"null"));
        _setFontForComponent(removeDirectorButton,"Helvetica",12,Font.PLAIN);
	removeDirectorButton.setMargin(new Insets(0,2,0,2));
        removeDirectorButton.addActionListener((EOControlActionAdapter)
	   _registered(new EOControlActionAdapter(movieDirectors,"delete",removeDirectorButton),"null"));
        // Directors columns read lastName and firstName from movieDirectors, that is, from the
        // directors of the selected movie.
        directorLastNameColumnAssociation.bindAspect("value", movieDirectors,"lastName");
        directorLastNameColumnAssociation.establishConnection();
        directorLastNameColumn.setMinWidth(10);
        directorLastNameColumn.setMaxWidth(1000);
        directorLastNameColumn.setPreferredWidth(107);
        directorLastNameColumn.setWidth(107);
        directorLastNameColumn.setResizable(true);
        directorLastNameColumn.setHeaderValue("Last Name");
        directorFirstNameColumn.setMinWidth(10);
        directorFirstNameColumn.setMaxWidth(1000);
        directorFirstNameColumn.setPreferredWidth(107);
        directorFirstNameColumn.setWidth(107);
        directorFirstNameColumn.setResizable(true);
        directorFirstNameColumn.setHeaderValue("First Name");
        directorFirstNameColumnAssociation.bindAspect("value", movieDirectors,"firstName");
        directorFirstNameColumnAssociation.establishConnection();
        // movieDirectors gets its objects through the directors detail source. With fetch-on-load
        // off, it loads nothing by itself at startup and relies on the master-detail link.
        _connect(movieDirectors,directorsDetailDataSource,"dataSource");
	movieDirectors.setFetchesOnLoad(false);
	 movieDirectors.setSelectsFirstObjectAfterFetch(true);
        // Binding the parent aspect to movie's directors key is what makes the directors list
        // change with the movie selection.
        directorsMasterDetail.bindAspect("parent", movie,"directors");
        directorsMasterDetail.establishConnection();
        _setFontForComponent(addMovieButton,"Helvetica",12,Font.PLAIN);
	addMovieButton.setMargin(new Insets(0,2,0,2));
        // Add sends insert to the movie display group.
        addMovieButton.addActionListener((EOControlActionAdapter)
	   _registered(new EOControlActionAdapter(movie,"insert",addMovieButton),"null"));
        categoryColumn.setMinWidth(16);
        categoryColumn.setMaxWidth(1000);
        categoryColumn.setPreferredWidth(75);
        categoryColumn.setWidth(75);
        categoryColumn.setResizable(true);
        categoryColumn.setHeaderValue("Category");
        categoryColumnAssociation.bindAspect("value", movie,"category");
        categoryColumnAssociation.establishConnection();
        dateReleasedColumn.setMinWidth(16);
        dateReleasedColumn.setMaxWidth(1000);
        dateReleasedColumn.setPreferredWidth(108);
        dateReleasedColumn.setWidth(108);
        dateReleasedColumn.setResizable(true);
        dateReleasedColumn.setHeaderValue("Date Released");
        dateReleasedColumnAssociation.bindAspect("value", movie,"dateReleased");
	dateReleasedColumnAssociation.setValueFormatter(dateColumnFormatter);
        dateReleasedColumnAssociation.establishConnection();
        _setFontForComponent(saveButton,"Helvetica",12,Font.PLAIN);
	saveButton.setMargin(new Insets(0,2,0,2));
        _setFontForComponent(talentLastNameField,"Helvetica",12,Font.PLAIN);
        talentLastNameField.setEditable(true);
        talentLastNameField.setOpaque(true);
        talentLastNameField.setText("Last Name");
        talentLastNameField.setHorizontalAlignment(SwingConstants.LEFT);
        talentLastNameField.setSelectable(true);
        talentLastNameField.setEnabled(true);
        // Talent name fields edit firstName and lastName of the selected talent.
        talentLastNameFieldAssociation.bindAspect("value", talent,"lastName");
        talentLastNameFieldAssociation.establishConnection();
        _setFontForComponent(talentFirstNameField,"Helvetica",12,Font.PLAIN);
        talentFirstNameField.setEditable(true);
        talentFirstNameField.setOpaque(true);
        talentFirstNameField.setText("First Name");
        talentFirstNameField.setHorizontalAlignment(SwingConstants.LEFT);
        talentFirstNameField.setSelectable(true);
        talentFirstNameField.setEnabled(true);
        talentFirstNameFieldAssociation.bindAspect("value", talent,"firstName");
        talentFirstNameFieldAssociation.establishConnection();
        _setFontForComponent(removeTalentButton,"Helvetica",12,Font.PLAIN);
	removeTalentButton.setMargin(new Insets(0,2,0,2));
            // Talent Add and Remove send insert and delete to the talent group.
            removeTalentButton.addActionListener((EOControlActionAdapter)
               _registered(new EOControlActionAdapter(talent,"delete",removeTalentButton),"null"));
        _setFontForComponent(addTalentButton,"Helvetica",12,Font.PLAIN);
	addTalentButton.setMargin(new Insets(0,2,0,2));
            addTalentButton.addActionListener((EOControlActionAdapter)
               _registered(new EOControlActionAdapter(talent,"insert",addTalentButton),"null"));
        _setFontForComponent(addDirectorButton,"Helvetica",12,Font.PLAIN);
	addDirectorButton.setMargin(new Insets(0,2,0,2));
            // Add Director takes the selected talent as source and inserts it into the directors
            // relationship of the selected movie, as its hint label tells the user.
            addDirectorInsertion.bindAspect("source",talent,"");
            addDirectorInsertion.bindAspect("destination",movie,"directors");
            addDirectorInsertion.establishConnection();
        _setFontForComponent(roleNameField,"Helvetica",12,Font.PLAIN);
        roleNameField.setEditable(true);
        roleNameField.setOpaque(true);
        roleNameField.setText("Role Name");
        roleNameField.setHorizontalAlignment(SwingConstants.LEFT);
        roleNameField.setSelectable(true);
        roleNameField.setEnabled(true);
        // Role name field and Role column both show roleName of the selected role.
        roleNameFieldAssociation.bindAspect("value", movieRoles,"roleName");
        roleNameFieldAssociation.establishConnection();
        _setFontForComponent(addRoleButton,"Helvetica",12,Font.PLAIN);
	addRoleButton.setMargin(new Insets(0,2,0,2));
            addRoleButton.addActionListener((EOControlActionAdapter)
               _registered(new EOControlActionAdapter(movieRoles,"insert",addRoleButton),"null"));
        _setFontForComponent(removeRoleButton,"Helvetica",12,Font.PLAIN);
	removeRoleButton.setMargin(new Insets(0,2,0,2));
            removeRoleButton.addActionListener((EOControlActionAdapter)
               _registered(new EOControlActionAdapter(movieRoles,"delete",removeRoleButton),"null"));
        // Key paths go through each role's talent relationship, so these columns show the actor's
        // name, and Set Actor changes what they show.
        roleLastNameColumnAssociation.bindAspect("value", movieRoles,"talent.lastName");
        roleLastNameColumnAssociation.establishConnection();
        roleLastNameColumn.setMinWidth(10);
        roleLastNameColumn.setMaxWidth(1000);
        roleLastNameColumn.setPreferredWidth(124);
        roleLastNameColumn.setWidth(124);
        roleLastNameColumn.setResizable(true);
        roleLastNameColumn.setHeaderValue("Last Name");
        roleFirstNameColumnAssociation.bindAspect("value", movieRoles,"talent.firstName");
        roleFirstNameColumnAssociation.establishConnection();
        roleFirstNameColumn.setMinWidth(10);
        roleFirstNameColumn.setMaxWidth(1000);
        roleFirstNameColumn.setPreferredWidth(125);
        roleFirstNameColumn.setWidth(125);
        roleFirstNameColumn.setResizable(true);
        roleFirstNameColumn.setHeaderValue("First Name");
        roleColumn.setMinWidth(10);
        roleColumn.setMaxWidth(1000);
        roleColumn.setPreferredWidth(160);
        roleColumn.setWidth(160);
        roleColumn.setResizable(true);
        roleColumn.setHeaderValue("Role");
        roleColumnAssociation.bindAspect("value", movieRoles,"roleName");
        roleColumnAssociation.establishConnection();
        // Roles mirror the directors setup: detail source, parent bound to movie's roles key, no
        // fetch on load, and the first role selected after a fetch.
        _connect(movieRoles,rolesDetailDataSource,"dataSource");
        rolesMasterDetail.bindAspect("parent", movie,"roles");
        rolesMasterDetail.establishConnection();
	movieRoles.setFetchesOnLoad(false);
	 movieRoles.setSelectsFirstObjectAfterFetch(true);
        _setFontForComponent(setActorButton,"Helvetica",12,Font.PLAIN);
	setActorButton.setMargin(new Insets(0,2,0,2));
            // Set Actor puts the selected talent into the talent key of the selected role.
            setActorInsertion.bindAspect("source",talent,"");
            setActorInsertion.bindAspect("destination",movieRoles,"talent");
            setActorInsertion.establishConnection();
        // The photo group follows the talent selection through the photo relationship in the same
        // way.
        _connect(photo,photoDetailDataSource,"dataSource");
	photo.setFetchesOnLoad(false);
	 photo.setSelectsFirstObjectAfterFetch(true);
        photoMasterDetail.bindAspect("parent", talent,"photo");
        photoMasterDetail.establishConnection();
        talentLastNameColumnAssociation.bindAspect("value", talent,"lastName");
        talentLastNameColumnAssociation.establishConnection();
        talentLastNameColumn.setMinWidth(10);
        talentLastNameColumn.setMaxWidth(1000);
        talentLastNameColumn.setPreferredWidth(263);
        talentLastNameColumn.setWidth(263);
        talentLastNameColumn.setResizable(true);
        talentLastNameColumn.setHeaderValue("Last Name");
        talentFirstNameColumn.setMinWidth(10);
        talentFirstNameColumn.setMaxWidth(1000);
        talentFirstNameColumn.setPreferredWidth(263);
        talentFirstNameColumn.setWidth(263);
        talentFirstNameColumn.setResizable(true);
        talentFirstNameColumn.setHeaderValue("First Name");
        talentFirstNameColumnAssociation.bindAspect("value", talent,"firstName");
        talentFirstNameColumnAssociation.establishConnection();
	// Master groups fetch when loaded and select their first object, so the fields show a record
	// at once and the detail groups have a parent.
	talent.setFetchesOnLoad(true);
	 talent.setSelectsFirstObjectAfterFetch(true);
        // Connects each display group to its data source and both master sources to the shared
        // editing context.
        _connect(talent,talentDataSource,"dataSource");
        _connect(talentDataSource,editingContext,"editingContext");
        _connect(movieDataSource,editingContext,"editingContext");
        _connect(movie,movieDataSource,"dataSource");
	movie.setFetchesOnLoad(true);
	 movie.setSelectsFirstObjectAfterFetch(true);
        titleColumnAssociation.bindAspect("value", movie,"title");
        titleColumnAssociation.establishConnection();
        titleColumn.setMinWidth(10);
        titleColumn.setMaxWidth(1000);
        titleColumn.setPreferredWidth(166);
        titleColumn.setWidth(166);
        titleColumn.setResizable(true);
        titleColumn.setHeaderValue("Title");
            // Installs EOViewLayout only if the pane does not already use one, because the casts
            // below need that layout.
            if (!(contentView.getLayout() instanceof EOViewLayout)) {
                contentView.setLayout(new EOViewLayout());
            }
        // Each component is given a size and location, then an autosizing mask value for
        // EOViewLayout, and is added to the pane.
        movieTable.setSize(680,128);
        movieTable.setLocation(2,17);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(movieTable, 20);
            contentView.add(movieTable);
        rolesTable.setSize(438,104);
        rolesTable.setLocation(2,228);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(rolesTable, 20);
            contentView.add(rolesTable);
        talentTable.setSize(552,104);
        talentTable.setLocation(2,391);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(talentTable, 48);
            contentView.add(talentTable);
        // Bold section headings sit just above their tables: Movie at y 2, Characters at 213,
        // Talent at 376.
        movieLabel.setSize(128,15);
        movieLabel.setLocation(3,2);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(movieLabel, 5);
            contentView.add(movieLabel);
        charactersLabel.setSize(128,15);
        charactersLabel.setLocation(2,213);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(charactersLabel, 5);
            contentView.add(charactersLabel);
        talentLabel.setSize(128,15);
        talentLabel.setLocation(2,376);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(talentLabel, 5);
            contentView.add(talentLabel);
        directedByLabel.setSize(128,15);
        directedByLabel.setLocation(442,212);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(directedByLabel, 6);
            contentView.add(directedByLabel);
        // Directors table at x 442 with width 240 ends at 682, the same right edge as the movie
        // table (2+680).
        directorsTable.setSize(240,104);
        directorsTable.setLocation(442,228);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(directorsTable, 6);
            contentView.add(directorsTable);
        // Movie buttons start at y 147, just under the movie table, which ends at 17+128 = 145.
        movieButtons.setSize(80,50);
        movieButtons.setLocation(2,147);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(movieButtons, 5);
            contentView.add(movieButtons);
        // Director buttons at x 520 with width 162 also end at 682, right-aligned with the
        // directors table.
        directorButtons.setSize(162,24);
        directorButtons.setLocation(520,334);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(directorButtons, 6);
            contentView.add(directorButtons);
        roleButtons.setSize(244,24);
        roleButtons.setLocation(2,334);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(roleButtons, 5);
            contentView.add(roleButtons);
        // Hint labels sit at y 361, under the button rows that span 334 to 358, each as wide as
        // the matrix above it.
        addTalentHintLabel.setSize(162,13);
        addTalentHintLabel.setLocation(520,361);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(addTalentHintLabel, 6);
            contentView.add(addTalentHintLabel);
        setActorHintLabel.setSize(244,13);
        setActorHintLabel.setLocation(2,361);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(setActorHintLabel, 5);
            contentView.add(setActorHintLabel);
        // Each caption ends one pixel left of its field and sits 3 pixels lower: 428+57 = 485,
        // with the field at 486, 171 against 168.
        revenueLabel.setSize(57,15);
        revenueLabel.setLocation(428,171);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(revenueLabel, 6);
            contentView.add(revenueLabel);
        revenueField.setSize(196,21);
        revenueField.setLocation(486,168);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(revenueField, 6);
            contentView.add(revenueField);
        // Role name field ends at 314+126 = 440, the right edge of the roles table (2+438).
        roleNameField.setSize(126,21);
        roleNameField.setLocation(314,334);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(roleNameField, 20);
            contentView.add(roleNameField);
        roleNameLabel.setSize(67,15);
        roleNameLabel.setLocation(246,337);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(roleNameLabel, 4);
            contentView.add(roleNameLabel);
        // Save sits at the bottom right: 602+79 = 681 and 497+24 = 521, inside the 684 by 523
        // window.
        saveButton.setSize(79,24);
        saveButton.setLocation(602,497);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(saveButton, 10);
            contentView.add(saveButton);
        categoryField.setSize(196,21);
        categoryField.setLocation(486,147);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(categoryField, 6);
            contentView.add(categoryField);
        categoryLabel.setSize(58,15);
        categoryLabel.setLocation(427,150);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(categoryLabel, 6);
            contentView.add(categoryLabel);
        // Title, date, poster and trailer fields form 21-pixel rows at y 147, 168 and 189.
        titleField.setSize(256,21);
        titleField.setLocation(172,147);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(titleField, 20);
            contentView.add(titleField);
        titleLabel.setSize(30,15);
        titleLabel.setLocation(141,150);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(titleLabel, 4);
            contentView.add(titleLabel);
        // Talent buttons and name fields share the bottom row at y 497, just under the talent
        // table, which ends at 391+104 = 495.
        talentButtons.setSize(162,24);
        talentButtons.setLocation(2,497);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(talentButtons, 9);
            contentView.add(talentButtons);
        talentFirstNameField.setSize(128,21);
        talentFirstNameField.setLocation(231,497);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(talentFirstNameField, 8);
            contentView.add(talentFirstNameField);
        firstNameLabel.setSize(66,15);
        firstNameLabel.setLocation(164,500);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(firstNameLabel, 8);
            contentView.add(firstNameLabel);
        // Last name field ends at 426+128 = 554, matching the talent table's right edge (2+552).
        talentLastNameField.setSize(128,21);
        talentLastNameField.setLocation(426,497);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(talentLastNameField, 24);
            contentView.add(talentLastNameField);
        lastNameLabel.setSize(66,15);
        lastNameLabel.setLocation(359,500);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(lastNameLabel, 8);
            contentView.add(lastNameLabel);
        dateReleasedField.setSize(256,21);
        dateReleasedField.setLocation(172,168);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(dateReleasedField, 20);
            contentView.add(dateReleasedField);
        dateReleasedLabel.setSize(88,15);
        dateReleasedLabel.setLocation(83,171);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(dateReleasedLabel, 4);
            contentView.add(dateReleasedLabel);
        posterField.setSize(256,21);
        posterField.setLocation(172,189);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(posterField, 20);
            contentView.add(posterField);
        posterLabel.setSize(42,15);
        posterLabel.setLocation(129,192);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(posterLabel, 4);
            contentView.add(posterLabel);
        trailerField.setSize(196,21);
        trailerField.setLocation(486,189);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(trailerField, 6);
            contentView.add(trailerField);
        trailerLabel.setSize(42,15);
        trailerLabel.setLocation(442,192);
            ((EOViewLayout)contentView.getLayout()).setAutosizingMask(trailerLabel, 6);
            contentView.add(trailerLabel);
            // Window title, position and size are applied only when the archive created the window
            // itself.
            if (_replacedObjects.objectForKey("_movieWindow") == null) {
                contentView.setSize(684,523);
                movieWindow.setTitle("Movie");
                movieWindow.setLocation(181,201);
                movieWindow.setSize(684,523);
            }
    }
}
