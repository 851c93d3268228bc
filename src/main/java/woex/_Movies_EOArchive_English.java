/*
 * Builds a Swing window for editing movies, their roles and directors, and a list of talent, and
 * binds each widget to Enterprise Objects display groups through associations. _construct creates
 * the widgets, data sources, display groups and associations and registers each with the archive.
 * The owner, when it acts as delegate, may supply its own editing context or frame. _awaken wires
 * the Save button to the owner and passes the locally built frame and editing context to the
 * owner's outlets. _init binds aspects, sets formatters, display group options and tab order, and
 * lays out every component with absolute bounds on the frame's content pane. The movie and talent
 * groups fetch from master data sources, while the role, director and photo groups draw from
 * detail data sources that follow their master's selection.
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
import com.webobjects.eointerface.EOTableAssociation;
import com.webobjects.eointerface.EOTableColumnAssociation;
import com.webobjects.eointerface.EOTextAssociation;
import com.webobjects.eointerface.swing.EOControlActionAdapter;
import com.webobjects.eointerface.swing.EOFrame;
import com.webobjects.eointerface.swing.EOMatrix;
import com.webobjects.eointerface.swing.EOTable;
import com.webobjects.eointerface.swing.EOTextField;
import com.webobjects.eointerface.swing.EOViewLayout;
import com.webobjects.foundation.NSArray;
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
 * Keeps each archived object in a package-private field so the three build phases can share it.
 * The fields are filled by _construct and read by _awaken and _init, so those two depend on
 * _construct having run first.
 */
public class _Movies_EOArchive_English extends EOArchive
{
	/**
	 * Master data sources for the Talent and Movie entities. Both come from the default data
	 * source factory and use the shared editingContext; the detail data sources below read through
	 * them.
	 */
	EODataSource talentDataSource;
	EODataSource movieDataSource;
	/**
	 * Detail data sources, each tied to a master source and a relationship key: "photo" on talent,
	 * and "roles" and "directors" on movie.
	 */
	EODetailDataSource photoDetailDataSource;
	EODetailDataSource roleDetailDataSource;
	EODetailDataSource directorDetailDataSource;
	/**
	 * Editing context shared by both master data sources. It comes from the owner's delegate, from
	 * a substitution context, or is newly registered, in that order of preference, as decided in
	 * _construct.
	 */
	EOEditingContext editingContext;
	/**
	 * Insertion associations built on the Set Actor and Add director buttons. Each is bound in
	 * _init with talentDisplayGroup as its source and a relationship key of another group as its
	 * destination.
	 */
	EOActionInsertionAssociation setActorAssociation;
	EOActionInsertionAssociation addDirectorAssociation;
	/**
	 * movieDisplayGroup and talentDisplayGroup fetch from master sources on load; the photo, role
	 * and director groups are fed through their master-detail associations.
	 */
	EODisplayGroup photoDisplayGroup;
	EODisplayGroup roleDisplayGroup;
	EODisplayGroup directorDisplayGroup;
	EODisplayGroup movieDisplayGroup;
	EODisplayGroup talentDisplayGroup;
	/**
	 * Each master-detail association ties a detail group to a parent group and a relationship key,
	 * so the detail group follows the parent's selected object.
	 */
	EOMasterDetailAssociation photoMasterDetailAssociation;
	EOMasterDetailAssociation roleMasterDetailAssociation;
	EOMasterDetailAssociation directorMasterDetailAssociation;
	/**
	 * One table association per EOTable; each binds its table's "source" aspect to a display group
	 * in _init.
	 */
	EOTableAssociation talentTableAssociation;
	EOTableAssociation roleTableAssociation;
	EOTableAssociation directorTableAssociation;
	EOTableAssociation movieTableAssociation;
	/**
	 * Column associations, each constructed with its column and its owning table. A column shows
	 * the key that its association binds, passed through a formatter where one is set.
	 */
	EOTableColumnAssociation roleColumnAssociation;
	EOTableColumnAssociation roleFirstNameColumnAssociation;
	EOTableColumnAssociation trailerColumnAssociation;
	EOTableColumnAssociation posterColumnAssociation;
	EOTableColumnAssociation revenueColumnAssociation;
	EOTableColumnAssociation categoryColumnAssociation;
	EOTableColumnAssociation dateReleasedColumnAssociation;
	EOTableColumnAssociation titleColumnAssociation;
	EOTableColumnAssociation talentFirstNameColumnAssociation;
	EOTableColumnAssociation talentLastNameColumnAssociation;
	EOTableColumnAssociation roleLastNameColumnAssociation;
	EOTableColumnAssociation directorFirstNameColumnAssociation;
	EOTableColumnAssociation directorLastNameColumnAssociation;
	/**
	 * Text associations that link each editable field to one key of the selected object in the
	 * movie, role or talent group.
	 */
	EOTextAssociation firstNameAssociation;
	EOTextAssociation lastNameAssociation;
	EOTextAssociation titleAssociation;
	EOTextAssociation dateReleasedAssociation;
	EOTextAssociation posterAssociation;
	EOTextAssociation categoryAssociation;
	EOTextAssociation revenueAssociation;
	EOTextAssociation trailerAssociation;
	EOTextAssociation roleNameAssociation;
	/**
	 * Top-level window. Its content pane is cached in contentView and receives every component
	 * that _init lays out.
	 */
	EOFrame movieWindow;
	/**
	 * Button holders; _init places an Add and a Remove button in each one at fixed offsets.
	 */
	EOMatrix movieButtonMatrix;
	EOMatrix roleButtonMatrix;
	EOMatrix directorButtonMatrix;
	EOMatrix talentButtonMatrix;
	EOTable movieTable;
	EOTable talentTable;
	EOTable roleTable;
	EOTable directorTable;
	EOTextField firstNameField;
	EOTextField lastNameField;
	EOTextField titleField;
	EOTextField dateReleasedField;
	EOTextField posterField;
	EOTextField categoryField;
	EOTextField revenueField;
	EOTextField trailerField;
	EOTextField roleNameField;
	/**
	 * Non-editable text fields used as labels: the section headings, the field captions and two
	 * hint lines.
	 */
	EOTextField movieLabel;
	EOTextField charactersLabel;
	EOTextField talentsLabel;
	EOTextField directorsLabel;
	EOTextField addHintLabel;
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
	 * Two separate formatter pairs, one for the table columns and one for the edit fields, so each
	 * association gets its own instance with the same pattern.
	 */
	NSNumberFormatter revenueFormatter;
	NSNumberFormatter revenueColumnFormatter;
	NSTimestampFormatter dateFormatter;
	NSTimestampFormatter dateColumnFormatter;
	/**
	 * Each button is wired to an action: Save in _awaken to the owner, and the rest in _init to a
	 * display group action or an insertion association.
	 */
	JButton addMovieButton;
	JButton removeMovieButton;
	JButton addRoleButton;
	JButton removeRoleButton;
	JButton addTalentButton;
	JButton removeTalentButton;
	JButton removeDirectorButton;
	JButton addDirectorButton;
	JButton setActorButton;
	JButton saveButton;
	/**
	 * Content pane of movieWindow. _init installs an EOViewLayout on it if needed and positions
	 * each child by absolute bounds.
	 */
	JPanel contentView;
	/**
	 * Table columns. A column appears in its table only after _init adds it through
	 * table().addColumn, and the order of those calls sets the order in which columns are shown.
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
	TableColumn posterColumn;
	TableColumn trailerColumn;


	/**
	 * Hands the owner and the disposable registry to EOArchive. The owner is the target of the
	 * outlet connections and of the save action, and may also serve as the instantiation delegate.
	 */
	public _Movies_EOArchive_English(Object owner, NSDisposableRegistry registry) {
		super(owner,registry);
	}

	/**
	 * Creates and registers the archived objects in dependency order. Each column association
	 * needs its column and table, and each detail data source needs its master source, so those
	 * are created first.
	 */
	@Override
	protected void _construct() {
		// The owner doubles as the delegate only when it implements the instantiation delegate
		// interface. Otherwise delegate is null and both replaceable objects, the editing context
		// and the frame, are built locally.
		Object owner = _owner();
		EOArchive._ObjectInstantiationDelegate delegate = 
		  (owner instanceof EOArchive._ObjectInstantiationDelegate)?
		  (EOArchive._ObjectInstantiationDelegate) owner : null;
		// Holds whatever the delegate offers for an outlet path; it is reused for both the editing
		// context and the frame.
		Object replacement;

		// The base archive setup runs before any object is registered here.
		super._construct();

		// Each object passes through _registered with a name before it is stored, so the archive
		// tracks it. Many names are empty and some repeat; for example, all four Remove buttons
		// use "NSButtonCell".
		talentButtonMatrix = (EOMatrix) _registered(new EOMatrix(2,1,9,4),"NSMatrix12");
		directorButtonMatrix = (EOMatrix) _registered(new EOMatrix(2,1,9,4),"NSMatrix11");
		roleButtonMatrix = (EOMatrix) _registered(new EOMatrix(2,1,9,4),"NSMatrix1");
		movieButtonMatrix = (EOMatrix) _registered(new EOMatrix(2,1,9,4),"NSMatrix");
		// Caption fields are only created here; their text, font, alignment and bounds are all set
		// in _init.
		trailerLabel = (EOTextField) _registered(new EOTextField(),"3112111");
		posterLabel = (EOTextField) _registered(new EOTextField(),"311211");
		dateReleasedLabel = (EOTextField) _registered(new EOTextField(),"3112");
		lastNameLabel = (EOTextField) _registered(new EOTextField(),"31111");
		firstNameLabel = (EOTextField) _registered(new EOTextField(),"3111");
		titleLabel = (EOTextField) _registered(new EOTextField(),"311");
		categoryLabel = (EOTextField) _registered(new EOTextField(),"31");
		roleNameLabel = (EOTextField) _registered(new EOTextField(),"3");
		revenueLabel = (EOTextField) _registered(new EOTextField(),"");
		setActorHintLabel = (EOTextField) _registered(new EOTextField(),"");
		addHintLabel = (EOTextField) _registered(new EOTextField(),"");
		directorsLabel = (EOTextField) _registered(new EOTextField(),"");
		talentsLabel = (EOTextField) _registered(new EOTextField(),"");
		charactersLabel = (EOTextField) _registered(new EOTextField(),"");
		movieLabel = (EOTextField) _registered(new EOTextField(),"");
		// Button captions are fixed at construction; click targets are attached later, in _init.
		removeMovieButton = (JButton) _registered(new JButton("Remove"),"NSButtonCell");
		addMovieButton = (JButton) _registered(new JButton("Add"),"NSButton");
		trailerColumn = (TableColumn) _registered(new TableColumn(),"");
		// movieTable must exist before the column associations that refer to it, because each
		// EOTableColumnAssociation takes its table in the constructor.
		movieTable = (EOTable) _registered(new EOTable(),"");
		trailerColumnAssociation = (EOTableColumnAssociation) _registered(new EOTableColumnAssociation(trailerColumn,movieTable),"");
		posterColumn = (TableColumn) _registered(new TableColumn(),"");
		posterColumnAssociation = (EOTableColumnAssociation) _registered(new EOTableColumnAssociation(posterColumn,movieTable),"");
		// Pattern with a positive and a negative section separated by ';'. For example, 1234567.5
		// is shown as "$1,234,567.50" and -42 as "$-42.00".
		revenueColumnFormatter = (NSNumberFormatter) _registered(new NSNumberFormatter("$#,##0.00;$-#,##0.00"),"");
		revenueColumn = (TableColumn) _registered(new TableColumn(),"");
		revenueColumnAssociation = (EOTableColumnAssociation) _registered(new EOTableColumnAssociation(revenueColumn,movieTable),"");
		movieTableAssociation = (EOTableAssociation) _registered(new EOTableAssociation(movieTable),"");
		removeDirectorButton = (JButton) _registered(new JButton("Remove"),"NSButtonCell");
		// directorTable is created ahead of its table association and both column associations,
		// which all take it in their constructors.
		directorTable = (EOTable) _registered(new EOTable(),"");
		directorTableAssociation = (EOTableAssociation) _registered(new EOTableAssociation(directorTable),"");
		directorLastNameColumn = (TableColumn) _registered(new TableColumn(),"");
		directorLastNameColumnAssociation = (EOTableColumnAssociation) _registered(new EOTableColumnAssociation(directorLastNameColumn,directorTable),"");
		directorFirstNameColumn = (TableColumn) _registered(new TableColumn(),"");
		directorFirstNameColumnAssociation = (EOTableColumnAssociation) _registered(new EOTableColumnAssociation(directorFirstNameColumn,directorTable),"");

		// Asks the delegate for an editing context. A non-null reply replaces the local one and is
		// recorded under "_eoEditingContext0"; _awaken checks that key before connecting the
		// context to the owner.
		if (delegate != null && (replacement = delegate.objectForOutletPath(this,"editingContext")) != null ) {
			// A "NullObject" reply leaves the field null but still records the context as
			// replaced.
			editingContext = (replacement == "NullObject")?null:(EOEditingContext)replacement;
			_replacedObjects.setObjectForKey(replacement, "_eoEditingContext0");
		} else {
			// When the delegate gives no answer, a current substitution editing context is
			// preferred; a new context is created and registered only when none exists.
			editingContext = (EOEditingContext.substitutionEditingContext() != null)?EOEditingContext.substitutionEditingContext():(EOEditingContext) _registered(new EOEditingContext(),"EditingContext");
		}

		// Master source for the Movie entity, built on the editing context chosen above, so it has
		// to come after that choice. The director and role detail sources are layered on it.
		movieDataSource = (EODataSource) _registered (EODataSourceFactory.defaultDataSourceFactory().newMasterDataSource(editingContext,"Movie",null),"DataSource");
		// Detail source that reads the "directors" relationship of the object its master supplies.
		directorDetailDataSource = (EODetailDataSource) _registered(new EODetailDataSource(movieDataSource,"directors"),"");
		// Its data source is not set here; _init connects it to directorDetailDataSource.
		directorDisplayGroup = (EODisplayGroup) _registered(new EODisplayGroup(),"movieDirectors");
		directorMasterDetailAssociation = (EOMasterDetailAssociation) _registered(new EOMasterDetailAssociation(directorDisplayGroup),"");
		categoryColumn = (TableColumn) _registered(new TableColumn(),"");
		categoryColumnAssociation = (EOTableColumnAssociation) _registered(new EOTableColumnAssociation(categoryColumn,movieTable),"");
		// Pattern of two-digit month, two-digit day and four-digit year separated by slashes. The
		// edit field gets a second formatter with the same pattern.
		dateColumnFormatter = (NSTimestampFormatter) _registered(new NSTimestampFormatter("%m/%d/%Y"),"NSDateFormatter");
		dateReleasedColumn = (TableColumn) _registered(new TableColumn(),"");
		dateReleasedColumnAssociation = (EOTableColumnAssociation) _registered(new EOTableColumnAssociation(dateReleasedColumn,movieTable),"");
		saveButton = (JButton) _registered(new JButton("Save"),"4");
		removeTalentButton = (JButton) _registered(new JButton("Remove"),"NSButtonCell");
		addTalentButton = (JButton) _registered(new JButton("Add"),"NSButton1");
		addDirectorButton = (JButton) _registered(new JButton("Add"),"NSButton1");
		// The insertion association is built on the button itself, so Add for directors has no
		// separate action listener. Its source and destination are bound in _init.
		addDirectorAssociation = (EOActionInsertionAssociation) _registered(new EOActionInsertionAssociation(addDirectorButton),"");
		setActorButton = (JButton) _registered(new JButton("Set Actor"),"NSButton");
		setActorAssociation = (EOActionInsertionAssociation) _registered(new EOActionInsertionAssociation(setActorButton),"");
		removeRoleButton = (JButton) _registered(new JButton("Remove"),"NSButtonCell");
		addRoleButton = (JButton) _registered(new JButton("Add"),"NSButton");
		roleTable = (EOTable) _registered(new EOTable(),"");
		roleTableAssociation = (EOTableAssociation) _registered(new EOTableAssociation(roleTable),"");
		roleLastNameColumn = (TableColumn) _registered(new TableColumn(),"");
		roleLastNameColumnAssociation = (EOTableColumnAssociation) _registered(new EOTableColumnAssociation(roleLastNameColumn,roleTable),"");
		roleFirstNameColumn = (TableColumn) _registered(new TableColumn(),"");
		roleFirstNameColumnAssociation = (EOTableColumnAssociation) _registered(new EOTableColumnAssociation(roleFirstNameColumn,roleTable),"");
		roleColumn = (TableColumn) _registered(new TableColumn(),"");
		roleColumnAssociation = (EOTableColumnAssociation) _registered(new EOTableColumnAssociation(roleColumn,roleTable),"");
		// Detail source for the movie's "roles" relationship, paired with roleDisplayGroup just
		// below.
		roleDetailDataSource = (EODetailDataSource) _registered(new EODetailDataSource(movieDataSource,"roles"),"");
		roleDisplayGroup = (EODisplayGroup) _registered(new EODisplayGroup(),"movieRoles");
		roleMasterDetailAssociation = (EOMasterDetailAssociation) _registered(new EOMasterDetailAssociation(roleDisplayGroup),"");
		// Each edit field is followed by its text association, which needs the field in its
		// constructor.
		roleNameField = (EOTextField) _registered(new EOTextField(),"2");
		roleNameAssociation = (EOTextAssociation) _registered(new EOTextAssociation(roleNameField),"");
		trailerField = (EOTextField) _registered(new EOTextField(),"2112111");
		trailerAssociation = (EOTextAssociation) _registered(new EOTextAssociation(trailerField),"");
		// Separate revenue formatter for the edit field, with the same pattern as
		// revenueColumnFormatter.
		revenueFormatter = (NSNumberFormatter) _registered(new NSNumberFormatter("$#,##0.00;$-#,##0.00"),"");
		revenueField = (EOTextField) _registered(new EOTextField(),"1");
		revenueAssociation = (EOTextAssociation) _registered(new EOTextAssociation(revenueField),"");
		categoryField = (EOTextField) _registered(new EOTextField(),"21");
		categoryAssociation = (EOTextAssociation) _registered(new EOTextAssociation(categoryField),"");
		posterField = (EOTextField) _registered(new EOTextField(),"211211");
		posterAssociation = (EOTextAssociation) _registered(new EOTextAssociation(posterField),"");
		dateFormatter = (NSTimestampFormatter) _registered(new NSTimestampFormatter("%m/%d/%Y"),"NSDateFormatter1");
		dateReleasedField = (EOTextField) _registered(new EOTextField(),"2112");
		dateReleasedAssociation = (EOTextAssociation) _registered(new EOTextAssociation(dateReleasedField),"");
		titleField = (EOTextField) _registered(new EOTextField(),"211");
		titleAssociation = (EOTextAssociation) _registered(new EOTextAssociation(titleField),"");
		lastNameField = (EOTextField) _registered(new EOTextField(),"21111");
		lastNameAssociation = (EOTextAssociation) _registered(new EOTextAssociation(lastNameField),"");
		firstNameField = (EOTextField) _registered(new EOTextField(),"2111");
		firstNameAssociation = (EOTextAssociation) _registered(new EOTextAssociation(firstNameField),"");
		// Second master source, for the Talent entity. It uses the same editing context as the
		// Movie source.
		talentDataSource = (EODataSource) _registered (EODataSourceFactory.defaultDataSourceFactory().newMasterDataSource(editingContext,"Talent",null),"DataSource");

		// Detail source for the talent's "photo" relationship, feeding photoDisplayGroup.
		photoDetailDataSource = (EODetailDataSource) _registered(new EODetailDataSource(talentDataSource,"photo"),"");
		photoDisplayGroup = (EODisplayGroup) _registered(new EODisplayGroup(),"photo");
		photoMasterDetailAssociation = (EOMasterDetailAssociation) _registered(new EOMasterDetailAssociation(photoDisplayGroup),"");
		talentTable = (EOTable) _registered(new EOTable(),"");
		talentTableAssociation = (EOTableAssociation) _registered(new EOTableAssociation(talentTable),"");
		talentLastNameColumn = (TableColumn) _registered(new TableColumn(),"");
		talentLastNameColumnAssociation = (EOTableColumnAssociation) _registered(new EOTableColumnAssociation(talentLastNameColumn,talentTable),"");
		talentFirstNameColumn = (TableColumn) _registered(new TableColumn(),"");
		talentFirstNameColumnAssociation = (EOTableColumnAssociation) _registered(new EOTableColumnAssociation(talentFirstNameColumn,talentTable),"");
		// The two top-level groups. Their data sources and fetch options are set in _init, not
		// here.
		talentDisplayGroup = (EODisplayGroup) _registered(new EODisplayGroup(),"Talent");
		movieDisplayGroup = (EODisplayGroup) _registered(new EODisplayGroup(),"Movie");
		titleColumn = (TableColumn) _registered(new TableColumn(),"");
		titleColumnAssociation = (EOTableColumnAssociation) _registered(new EOTableColumnAssociation(titleColumn,movieTable),"");

		// Same replacement scheme for the window: a delegate reply for "component" is recorded as
		// "_eoFrame0", and both _awaken and the end of _init check that key.
		if (delegate != null && (replacement = delegate.objectForOutletPath(this,"component")) != null ) {
			movieWindow = (replacement == "NullObject")?null:(EOFrame)replacement;
			_replacedObjects.setObjectForKey(replacement, "_eoFrame0");
		} else {
			// Otherwise a new frame is built and registered.
			movieWindow = (EOFrame) _registered(new EOFrame(),"Movie Window");
		}
		// Cached so _init can add children and install the layout on the frame's content pane.
		contentView = (JPanel) movieWindow.getContentPane();

	}

	/**
	 * Owner-facing wiring: hooks Save to the owner and fills the owner's outlets with the objects
	 * built locally.
	 */
	@Override
	protected void _awaken()
	{
		super._awaken();
		// Clicking Save invokes the owner's "save" action through an action adapter, which is
		// registered like the other archive objects.
		saveButton.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(_owner(),"save",saveButton),""));

		// Only a locally built frame is pushed into the owner's "component" outlet; a frame
		// supplied by the delegate came from the owner already.
		if (_replacedObjects.objectForKey("_eoFrame0") == null) {
			_connect(_owner(),movieWindow,"component");
		}
		// Likewise, the editing context goes to the owner's "editingContext" outlet only when the
		// delegate did not supply it.
		if (_replacedObjects.objectForKey("_eoEditingContext0") == null) {
			_connect(_owner(),editingContext,"editingContext");
		}
	}

	/**
	 * Configures what _construct created: the button matrices, the captions, the column and field
	 * bindings, the display group options and tab order, and finally the layout of the content
	 * pane.
	 */
	@Override
	protected void _init()
	{
		super._init();
		// Each matrix holds Add at y 4 and Remove at y 30. With a height of 22 the first button
		// ends at y 26, leaving a 4 pixel gap between the two.
		addTalentButton.setSize(82,22);
		addTalentButton.setLocation(4,4);
		talentButtonMatrix.add(addTalentButton);

		removeTalentButton.setSize(82,22);
		removeTalentButton.setLocation(4,30);
		talentButtonMatrix.add(removeTalentButton);

		addDirectorButton.setSize(82,22);
		addDirectorButton.setLocation(4,4);
		directorButtonMatrix.add(addDirectorButton);

		removeDirectorButton.setSize(82,22);
		removeDirectorButton.setLocation(4,30);
		directorButtonMatrix.add(removeDirectorButton);

		addRoleButton.setSize(82,22);
		addRoleButton.setLocation(4,4);
		roleButtonMatrix.add(addRoleButton);

		removeRoleButton.setSize(82,22);
		removeRoleButton.setLocation(4,30);
		roleButtonMatrix.add(removeRoleButton);

		addMovieButton.setSize(82,22);
		addMovieButton.setLocation(4,4);
		movieButtonMatrix.add(addMovieButton);

		removeMovieButton.setSize(82,22);
		removeMovieButton.setLocation(4,30);
		movieButtonMatrix.add(removeMovieButton);

		_setFontForComponent(trailerLabel,"Lucida Grande",13,Font.PLAIN);
		trailerLabel.setEditable(false);
		trailerLabel.setOpaque(false);
		trailerLabel.setText("Trailer:");
		// Field labels are right-aligned, so they sit flush against the fields to their right.
		// Section headings are left-aligned and the hint lines centred.
		trailerLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		trailerLabel.setSelectable(false);
		trailerLabel.setEnabled(true);
		trailerLabel.setBorder(null);
		_setFontForComponent(posterLabel,"Lucida Grande",13,Font.PLAIN);
		posterLabel.setEditable(false);
		posterLabel.setOpaque(false);
		posterLabel.setText("Poster:");
		posterLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		posterLabel.setSelectable(false);
		posterLabel.setEnabled(true);
		posterLabel.setBorder(null);
		_setFontForComponent(dateReleasedLabel,"Lucida Grande",13,Font.PLAIN);
		dateReleasedLabel.setEditable(false);
		dateReleasedLabel.setOpaque(false);
		dateReleasedLabel.setText("Date Released:");
		dateReleasedLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		dateReleasedLabel.setSelectable(false);
		dateReleasedLabel.setEnabled(true);
		dateReleasedLabel.setBorder(null);
		_setFontForComponent(lastNameLabel,"Lucida Grande",13,Font.PLAIN);
		lastNameLabel.setEditable(false);
		lastNameLabel.setOpaque(false);
		lastNameLabel.setText("Last Name:");
		lastNameLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		lastNameLabel.setSelectable(false);
		lastNameLabel.setEnabled(true);
		lastNameLabel.setBorder(null);
		_setFontForComponent(firstNameLabel,"Lucida Grande",13,Font.PLAIN);
		firstNameLabel.setEditable(false);
		firstNameLabel.setOpaque(false);
		firstNameLabel.setText("First Name:");
		firstNameLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		firstNameLabel.setSelectable(false);
		firstNameLabel.setEnabled(true);
		firstNameLabel.setBorder(null);
		_setFontForComponent(titleLabel,"Lucida Grande",13,Font.PLAIN);
		titleLabel.setEditable(false);
		titleLabel.setOpaque(false);
		titleLabel.setText("Title:");
		titleLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		titleLabel.setSelectable(false);
		titleLabel.setEnabled(true);
		titleLabel.setBorder(null);
		_setFontForComponent(categoryLabel,"Lucida Grande",13,Font.PLAIN);
		categoryLabel.setEditable(false);
		categoryLabel.setOpaque(false);
		categoryLabel.setText("Category:");
		categoryLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		categoryLabel.setSelectable(false);
		categoryLabel.setEnabled(true);
		categoryLabel.setBorder(null);
		_setFontForComponent(roleNameLabel,"Lucida Grande",13,Font.PLAIN);
		roleNameLabel.setEditable(false);
		roleNameLabel.setOpaque(false);
		roleNameLabel.setText("Role Name:");
		roleNameLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		roleNameLabel.setSelectable(false);
		roleNameLabel.setEnabled(true);
		roleNameLabel.setBorder(null);
		_setFontForComponent(revenueLabel,"Lucida Grande",13,Font.PLAIN);
		revenueLabel.setEditable(false);
		revenueLabel.setOpaque(false);
		revenueLabel.setText("Revenue:");
		revenueLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		revenueLabel.setSelectable(false);
		revenueLabel.setEnabled(true);
		revenueLabel.setBorder(null);
		_setFontForComponent(setActorHintLabel,"Lucida Grande",10,Font.PLAIN);
		setActorHintLabel.setEditable(false);
		setActorHintLabel.setOpaque(false);
		// Hint shown next to Set Actor; a talent has to be selected for that button to have
		// something to assign.
		setActorHintLabel.setText("Push Set Actor to set from Talent list");
		setActorHintLabel.setHorizontalAlignment(SwingConstants.CENTER);
		setActorHintLabel.setSelectable(false);
		setActorHintLabel.setEnabled(true);
		setActorHintLabel.setBorder(null);
		_setFontForComponent(addHintLabel,"Lucida Grande",10,Font.PLAIN);
		addHintLabel.setEditable(false);
		addHintLabel.setOpaque(false);
		addHintLabel.setText("Push Add to add from Talent list");
		addHintLabel.setHorizontalAlignment(SwingConstants.CENTER);
		addHintLabel.setSelectable(false);
		addHintLabel.setEnabled(true);
		addHintLabel.setBorder(null);
		_setFontForComponent(directorsLabel,"Lucida Grande",13,Font.BOLD);
		directorsLabel.setEditable(false);
		directorsLabel.setOpaque(false);
		directorsLabel.setText("Directors:");
		directorsLabel.setHorizontalAlignment(SwingConstants.LEFT);
		directorsLabel.setSelectable(false);
		directorsLabel.setEnabled(true);
		directorsLabel.setBorder(null);
		_setFontForComponent(talentsLabel,"Lucida Grande",13,Font.BOLD);
		talentsLabel.setEditable(false);
		talentsLabel.setOpaque(false);
		talentsLabel.setText("Talents:");
		talentsLabel.setHorizontalAlignment(SwingConstants.LEFT);
		talentsLabel.setSelectable(false);
		talentsLabel.setEnabled(true);
		talentsLabel.setBorder(null);
		_setFontForComponent(charactersLabel,"Lucida Grande",13,Font.BOLD);
		charactersLabel.setEditable(false);
		charactersLabel.setOpaque(false);
		charactersLabel.setText("Characters:");
		charactersLabel.setHorizontalAlignment(SwingConstants.LEFT);
		charactersLabel.setSelectable(false);
		charactersLabel.setEnabled(true);
		charactersLabel.setBorder(null);
		_setFontForComponent(movieLabel,"Lucida Grande",13,Font.BOLD);
		movieLabel.setEditable(false);
		movieLabel.setOpaque(false);
		movieLabel.setText("Movie:");
		movieLabel.setHorizontalAlignment(SwingConstants.LEFT);
		movieLabel.setSelectable(false);
		movieLabel.setEnabled(true);
		movieLabel.setBorder(null);
		// Buttons use 11 point text with 2 pixel side margins. Remove and Add call deleteSelection
		// and insert on movieDisplayGroup through action adapters.
		_setFontForComponent(removeMovieButton,"Lucida Grande",11,Font.PLAIN);
		removeMovieButton.setMargin(new Insets(0,2,0,2));
		removeMovieButton.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(movieDisplayGroup,"deleteSelection",removeMovieButton),""));
		_setFontForComponent(addMovieButton,"Lucida Grande",11,Font.PLAIN);
		addMovieButton.setMargin(new Insets(0,2,0,2));
		addMovieButton.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(movieDisplayGroup,"insert",addMovieButton),""));
		// Each column gets a minimum width, a maximum of 1000, and equal preferred and current
		// widths. The movie columns' preferred widths sum to 148+75+108+96+98+90 = 615 of the
		// table's 650 pixels.
		trailerColumn.setMinWidth(76);
		trailerColumn.setMaxWidth(1000);
		trailerColumn.setPreferredWidth(90);
		trailerColumn.setWidth(90);
		trailerColumn.setResizable(true);
		trailerColumn.setHeaderValue("Trailer Name");
		// The "value" aspect binds the column to one key of movieDisplayGroup's objects;
		// establishConnection then activates the binding that was just set.
		trailerColumnAssociation.bindAspect("value",movieDisplayGroup, "trailerName");
		trailerColumnAssociation.establishConnection();
		posterColumn.setMinWidth(10);
		posterColumn.setMaxWidth(1000);
		posterColumn.setPreferredWidth(98);
		posterColumn.setWidth(98);
		posterColumn.setResizable(true);
		posterColumn.setHeaderValue("Poster Name");
		posterColumnAssociation.bindAspect("value",movieDisplayGroup, "posterName");
		posterColumnAssociation.establishConnection();
		revenueColumn.setMinWidth(16);
		revenueColumn.setMaxWidth(1000);
		revenueColumn.setPreferredWidth(96);
		revenueColumn.setWidth(96);
		revenueColumn.setResizable(true);
		revenueColumn.setHeaderValue("Revenue");
		revenueColumnAssociation.bindAspect("value",movieDisplayGroup, "revenue");
		// The formatter is attached only when the association reports that it supports one;
		// otherwise revenue values appear without currency formatting.
		if (revenueColumnAssociation.canSupportValueFormatter())
			revenueColumnAssociation.setValueFormatter(revenueColumnFormatter);
		revenueColumnAssociation.establishConnection();
		// The table takes its rows from movieDisplayGroup; the empty key binds the group itself
		// rather than one of its properties.
		movieTableAssociation.bindAspect("source",movieDisplayGroup,"");
		movieTableAssociation.setSortsByColumnOrder(true);
		movieTableAssociation.establishConnection();
		_setFontForComponent(removeDirectorButton,"Lucida Grande",11,Font.PLAIN);
		removeDirectorButton.setMargin(new Insets(0,2,0,2));
		// Remove under the directors list calls deleteSelection on directorDisplayGroup, so it
		// acts on the selected director of the selected movie.
		removeDirectorButton.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(directorDisplayGroup,"deleteSelection",removeDirectorButton),""));
		directorTableAssociation.bindAspect("source",directorDisplayGroup,"");
		directorTableAssociation.setSortsByColumnOrder(true);
		directorTableAssociation.establishConnection();
		directorLastNameColumnAssociation.bindAspect("value",directorDisplayGroup, "lastName");
		directorLastNameColumnAssociation.establishConnection();
		directorLastNameColumn.setMinWidth(63);
		directorLastNameColumn.setMaxWidth(1000);
		directorLastNameColumn.setPreferredWidth(124);
		directorLastNameColumn.setWidth(124);
		directorLastNameColumn.setResizable(true);
		directorLastNameColumn.setHeaderValue("Last Name");
		// Director columns are added first name then last name, so that is their displayed order
		// even though the last-name column was configured first. Widths 111+124 = 235 fit the 259
		// pixel table.
		directorTable.table().addColumn(directorFirstNameColumn);
		directorTable.table().addColumn(directorLastNameColumn);
		_setFontForComponent(directorTable.table().getTableHeader(),"Lucida Grande",11,Font.PLAIN);
		directorTable.table().setRowHeight(19);
		directorFirstNameColumn.setMinWidth(10);
		directorFirstNameColumn.setMaxWidth(1000);
		directorFirstNameColumn.setPreferredWidth(111);
		directorFirstNameColumn.setWidth(111);
		directorFirstNameColumn.setResizable(true);
		directorFirstNameColumn.setHeaderValue("First Name");
		directorFirstNameColumnAssociation.bindAspect("value",directorDisplayGroup, "firstName");
		directorFirstNameColumnAssociation.establishConnection();
		// The director group reads from the directors detail source and does not fetch on load;
		// its contents come through the master-detail association below.
		_connect(directorDisplayGroup,directorDetailDataSource,"dataSource");
		directorDisplayGroup.setValidatesChangesImmediately(false);
		directorDisplayGroup.setFetchesOnLoad(false);
		directorDisplayGroup.setUsesOptimisticRefresh(false);
		// After each fetch the first director is selected, so Remove acts on it unless the user
		// picks another row.
		directorDisplayGroup.setSelectsFirstObjectAfterFetch(true);
		// Binding "parent" to movieDisplayGroup with key "directors" makes this group track the
		// directors of whichever movie is selected.
		directorMasterDetailAssociation.bindAspect("parent",movieDisplayGroup, "directors");
		directorMasterDetailAssociation.establishConnection();
		categoryColumn.setMinWidth(16);
		categoryColumn.setMaxWidth(1000);
		categoryColumn.setPreferredWidth(75);
		categoryColumn.setWidth(75);
		categoryColumn.setResizable(true);
		categoryColumn.setHeaderValue("Category");
		categoryColumnAssociation.bindAspect("value",movieDisplayGroup, "category");
		categoryColumnAssociation.establishConnection();
		dateReleasedColumn.setMinWidth(16);
		dateReleasedColumn.setMaxWidth(1000);
		dateReleasedColumn.setPreferredWidth(108);
		dateReleasedColumn.setWidth(108);
		dateReleasedColumn.setResizable(true);
		dateReleasedColumn.setHeaderValue("Date Released");
		dateReleasedColumnAssociation.bindAspect("value",movieDisplayGroup, "dateReleased");
		if (dateReleasedColumnAssociation.canSupportValueFormatter())
			dateReleasedColumnAssociation.setValueFormatter(dateColumnFormatter);
		dateReleasedColumnAssociation.establishConnection();
		_setFontForComponent(saveButton,"Lucida Grande",13,Font.PLAIN);
		saveButton.setMargin(new Insets(0,2,0,2));
		_setFontForComponent(removeTalentButton,"Lucida Grande",11,Font.PLAIN);
		removeTalentButton.setMargin(new Insets(0,2,0,2));
		removeTalentButton.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(talentDisplayGroup,"deleteSelection",removeTalentButton),""));
		_setFontForComponent(addTalentButton,"Lucida Grande",11,Font.PLAIN);
		addTalentButton.setMargin(new Insets(0,2,0,2));
		addTalentButton.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(talentDisplayGroup,"insert",addTalentButton),""));
		_setFontForComponent(addDirectorButton,"Lucida Grande",11,Font.PLAIN);
		addDirectorButton.setMargin(new Insets(0,2,0,2));
		// Add for directors is an insertion whose source is the talent group's selection and whose
		// destination is the selected movie's "directors" relationship, matching the hint "Push
		// Add to add from Talent list".
		addDirectorAssociation.bindAspect("source",talentDisplayGroup,"");
		addDirectorAssociation.bindAspect("destination",movieDisplayGroup, "directors");
		addDirectorAssociation.establishConnection();
		// Each _connect sets the first field's next focusable component to the second. Together
		// they form a tab loop: title, date released, poster, category, revenue, trailer, role
		// name, first name, last name, then back to title.
		_connect(roleNameField,firstNameField,"nextFocusableComponent");
		_setFontForComponent(setActorButton,"Lucida Grande",11,Font.PLAIN);
		setActorButton.setMargin(new Insets(0,2,0,2));
		// Set Actor targets the selected role's "talent" key, and the role table's name columns
		// read that talent through the key paths "talent.firstName" and "talent.lastName".
		setActorAssociation.bindAspect("source",talentDisplayGroup,"");
		setActorAssociation.bindAspect("destination",roleDisplayGroup, "talent");
		setActorAssociation.establishConnection();
		_setFontForComponent(removeRoleButton,"Lucida Grande",11,Font.PLAIN);
		removeRoleButton.setMargin(new Insets(0,2,0,2));
		// Role Remove and Add act on roleDisplayGroup, which holds the roles of the selected
		// movie.
		removeRoleButton.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(roleDisplayGroup,"deleteSelection",removeRoleButton),""));
		_setFontForComponent(addRoleButton,"Lucida Grande",11,Font.PLAIN);
		addRoleButton.setMargin(new Insets(0,2,0,2));
		addRoleButton.addActionListener((EOControlActionAdapter)_registered(new EOControlActionAdapter(roleDisplayGroup,"insert",addRoleButton),""));
		roleTableAssociation.bindAspect("source",roleDisplayGroup,"");
		roleTableAssociation.setSortsByColumnOrder(true);
		roleTableAssociation.establishConnection();
		roleLastNameColumnAssociation.bindAspect("value",roleDisplayGroup, "talent.lastName");
		roleLastNameColumnAssociation.establishConnection();
		roleLastNameColumn.setMinWidth(63);
		roleLastNameColumn.setMaxWidth(1000);
		roleLastNameColumn.setPreferredWidth(112);
		roleLastNameColumn.setWidth(112);
		roleLastNameColumn.setResizable(true);
		roleLastNameColumn.setHeaderValue("Last Name");
		roleFirstNameColumnAssociation.bindAspect("value",roleDisplayGroup, "talent.firstName");
		roleFirstNameColumnAssociation.establishConnection();
		roleFirstNameColumn.setMinWidth(10);
		roleFirstNameColumn.setMaxWidth(1000);
		roleFirstNameColumn.setPreferredWidth(115);
		roleFirstNameColumn.setWidth(115);
		roleFirstNameColumn.setResizable(true);
		roleFirstNameColumn.setHeaderValue("First Name");
		// The role columns appear as Role, First Name, Last Name in this addition order; their
		// widths 125+115+112 = 352 sit inside the 379 pixel table.
		roleTable.table().addColumn(roleColumn);
		roleTable.table().addColumn(roleFirstNameColumn);
		roleTable.table().addColumn(roleLastNameColumn);
		_setFontForComponent(roleTable.table().getTableHeader(),"Lucida Grande",11,Font.PLAIN);
		roleTable.table().setRowHeight(19);
		roleColumn.setMinWidth(10);
		roleColumn.setMaxWidth(1000);
		roleColumn.setPreferredWidth(125);
		roleColumn.setWidth(125);
		roleColumn.setResizable(true);
		roleColumn.setHeaderValue("Role");
		roleColumnAssociation.bindAspect("value",roleDisplayGroup, "roleName");
		roleColumnAssociation.establishConnection();
		// roleDisplayGroup reads from the roles detail source and follows movieDisplayGroup's
		// selection through the "roles" key, with no fetch on load of its own.
		_connect(roleDisplayGroup,roleDetailDataSource,"dataSource");
		roleMasterDetailAssociation.bindAspect("parent",movieDisplayGroup, "roles");
		roleMasterDetailAssociation.establishConnection();
		roleDisplayGroup.setValidatesChangesImmediately(false);
		roleDisplayGroup.setFetchesOnLoad(false);
		roleDisplayGroup.setUsesOptimisticRefresh(false);
		roleDisplayGroup.setSelectsFirstObjectAfterFetch(true);
		roleDisplayGroup.setLocalKeys(new NSArray(new Object[]{"talent.firstName","talent.lastName"}));
		// The role name field and the Role column both bind "roleName" on roleDisplayGroup, so
		// they show the same value of the selected role.
		roleNameAssociation.bindAspect("value",roleDisplayGroup, "roleName");
		roleNameAssociation.setUsesDefaultBackgroundColors(false);
		roleNameAssociation.establishConnection();
		_setFontForComponent(roleNameField,"Lucida Grande",13,Font.PLAIN);
		roleNameField.setEditable(true);
		roleNameField.setOpaque(true);
		// Initial text of the field; once connected, the bound value association governs what the
		// field shows.
		roleNameField.setText("Role Name");
		roleNameField.setHorizontalAlignment(SwingConstants.LEFT);
		roleNameField.setSelectable(true);
		roleNameField.setEnabled(true);
		_connect(trailerField,roleNameField,"nextFocusableComponent");
		// The trailer field edits the same "trailerName" key that the Trailer Name column shows
		// for the selected movie.
		trailerAssociation.bindAspect("value",movieDisplayGroup, "trailerName");
		trailerAssociation.setUsesDefaultBackgroundColors(false);
		trailerAssociation.establishConnection();
		_setFontForComponent(trailerField,"Lucida Grande",13,Font.PLAIN);
		trailerField.setEditable(true);
		trailerField.setOpaque(true);
		trailerField.setText("Trailer");
		trailerField.setHorizontalAlignment(SwingConstants.LEFT);
		trailerField.setSelectable(true);
		trailerField.setEnabled(true);
		_connect(revenueField,trailerField,"nextFocusableComponent");
		// The revenue field uses its own formatter instance, only when supported, and is
		// right-aligned, unlike the other edit fields.
		revenueAssociation.bindAspect("value",movieDisplayGroup, "revenue");
		if (revenueAssociation.canSupportValueFormatter())
			revenueAssociation.setValueFormatter(revenueFormatter);
		revenueAssociation.setUsesDefaultBackgroundColors(false);
		revenueAssociation.establishConnection();
		_setFontForComponent(revenueField,"Lucida Grande",13,Font.PLAIN);
		revenueField.setEditable(true);
		revenueField.setOpaque(true);
		revenueField.setText("Revenue");
		revenueField.setHorizontalAlignment(SwingConstants.RIGHT);
		revenueField.setSelectable(true);
		revenueField.setEnabled(true);
		_connect(categoryField,revenueField,"nextFocusableComponent");
		categoryAssociation.bindAspect("value",movieDisplayGroup, "category");
		categoryAssociation.setUsesDefaultBackgroundColors(false);
		categoryAssociation.establishConnection();
		_setFontForComponent(categoryField,"Lucida Grande",13,Font.PLAIN);
		categoryField.setEditable(true);
		categoryField.setOpaque(true);
		categoryField.setText("Category");
		categoryField.setHorizontalAlignment(SwingConstants.LEFT);
		categoryField.setSelectable(true);
		categoryField.setEnabled(true);
		_connect(posterField,categoryField,"nextFocusableComponent");
		posterAssociation.bindAspect("value",movieDisplayGroup, "posterName");
		posterAssociation.setUsesDefaultBackgroundColors(false);
		posterAssociation.establishConnection();
		_setFontForComponent(posterField,"Lucida Grande",13,Font.PLAIN);
		posterField.setEditable(true);
		posterField.setOpaque(true);
		posterField.setText("Poster");
		posterField.setHorizontalAlignment(SwingConstants.LEFT);
		posterField.setSelectable(true);
		posterField.setEnabled(true);
		_connect(dateReleasedField,posterField,"nextFocusableComponent");
		// The date field gets dateFormatter under the same support check. Its initial text is
		// empty, whereas the other fields start with a word.
		dateReleasedAssociation.bindAspect("value",movieDisplayGroup, "dateReleased");
		if (dateReleasedAssociation.canSupportValueFormatter())
			dateReleasedAssociation.setValueFormatter(dateFormatter);
		dateReleasedAssociation.setUsesDefaultBackgroundColors(false);
		dateReleasedAssociation.establishConnection();
		_setFontForComponent(dateReleasedField,"Lucida Grande",13,Font.PLAIN);
		dateReleasedField.setEditable(true);
		dateReleasedField.setOpaque(true);
		dateReleasedField.setText("");
		dateReleasedField.setHorizontalAlignment(SwingConstants.LEFT);
		dateReleasedField.setSelectable(true);
		dateReleasedField.setEnabled(true);
		_connect(titleField,dateReleasedField,"nextFocusableComponent");
		titleAssociation.bindAspect("value",movieDisplayGroup, "title");
		titleAssociation.setUsesDefaultBackgroundColors(false);
		titleAssociation.establishConnection();
		_setFontForComponent(titleField,"Lucida Grande",13,Font.PLAIN);
		titleField.setEditable(true);
		titleField.setOpaque(true);
		titleField.setText("Title");
		titleField.setHorizontalAlignment(SwingConstants.LEFT);
		titleField.setSelectable(true);
		titleField.setEnabled(true);
		_connect(lastNameField,titleField,"nextFocusableComponent");
		// Last and first name fields edit the selected talent of talentDisplayGroup, the same keys
		// the talent table's columns show, not the talent of a role.
		lastNameAssociation.bindAspect("value",talentDisplayGroup, "lastName");
		lastNameAssociation.setUsesDefaultBackgroundColors(false);
		lastNameAssociation.establishConnection();
		_setFontForComponent(lastNameField,"Lucida Grande",13,Font.PLAIN);
		lastNameField.setEditable(true);
		lastNameField.setOpaque(true);
		lastNameField.setText("Last Name");
		lastNameField.setHorizontalAlignment(SwingConstants.LEFT);
		lastNameField.setSelectable(true);
		lastNameField.setEnabled(true);
		_connect(firstNameField,lastNameField,"nextFocusableComponent");
		_setFontForComponent(firstNameField,"Lucida Grande",13,Font.PLAIN);
		firstNameField.setEditable(true);
		firstNameField.setOpaque(true);
		firstNameField.setText("First Name");
		firstNameField.setHorizontalAlignment(SwingConstants.LEFT);
		firstNameField.setSelectable(true);
		firstNameField.setEnabled(true);
		firstNameAssociation.bindAspect("value",talentDisplayGroup, "firstName");
		firstNameAssociation.setUsesDefaultBackgroundColors(false);
		firstNameAssociation.establishConnection();
		// The photo group reads the talent's photo detail source and follows the talent selection;
		// unlike the director and role groups, it uses optimistic refresh.
		_connect(photoDisplayGroup,photoDetailDataSource,"dataSource");
		photoDisplayGroup.setValidatesChangesImmediately(false);
		photoDisplayGroup.setFetchesOnLoad(false);
		photoDisplayGroup.setUsesOptimisticRefresh(true);
		photoDisplayGroup.setSelectsFirstObjectAfterFetch(true);
		photoMasterDetailAssociation.bindAspect("parent",talentDisplayGroup, "photo");
		photoMasterDetailAssociation.establishConnection();
		talentTableAssociation.bindAspect("source",talentDisplayGroup,"");
		talentTableAssociation.setSortsByColumnOrder(true);
		talentTableAssociation.establishConnection();
		talentLastNameColumnAssociation.bindAspect("value",talentDisplayGroup, "lastName");
		talentLastNameColumnAssociation.establishConnection();
		talentLastNameColumn.setMinWidth(63);
		talentLastNameColumn.setMaxWidth(1000);
		talentLastNameColumn.setPreferredWidth(286);
		talentLastNameColumn.setWidth(286);
		talentLastNameColumn.setResizable(true);
		talentLastNameColumn.setHeaderValue("Last Name");
		// Talent columns are added first name then last name; widths 209+286 = 495 fit the 519
		// pixel table.
		talentTable.table().addColumn(talentFirstNameColumn);
		talentTable.table().addColumn(talentLastNameColumn);
		_setFontForComponent(talentTable.table().getTableHeader(),"Lucida Grande",11,Font.PLAIN);
		talentTable.table().setRowHeight(19);
		talentFirstNameColumn.setMinWidth(10);
		talentFirstNameColumn.setMaxWidth(1000);
		talentFirstNameColumn.setPreferredWidth(209);
		talentFirstNameColumn.setWidth(209);
		talentFirstNameColumn.setResizable(true);
		talentFirstNameColumn.setHeaderValue("First Name");
		talentFirstNameColumnAssociation.bindAspect("value",talentDisplayGroup, "firstName");
		talentFirstNameColumnAssociation.establishConnection();
		// The talent and movie groups fetch on load, so their lists fill from their master
		// sources, whereas the detail groups wait for a parent selection.
		talentDisplayGroup.setValidatesChangesImmediately(false);
		talentDisplayGroup.setFetchesOnLoad(true);
		talentDisplayGroup.setUsesOptimisticRefresh(true);
		talentDisplayGroup.setSelectsFirstObjectAfterFetch(true);
		// Each master group is connected to its source, and both master sources are connected to
		// the shared editingContext.
		_connect(talentDisplayGroup,talentDataSource,"dataSource");
		_connect(talentDataSource,editingContext,"editingContext");
		_connect(movieDataSource,editingContext,"editingContext");
		_connect(movieDisplayGroup,movieDataSource,"dataSource");
		movieDisplayGroup.setValidatesChangesImmediately(false);
		movieDisplayGroup.setFetchesOnLoad(true);
		movieDisplayGroup.setUsesOptimisticRefresh(true);
		movieDisplayGroup.setSelectsFirstObjectAfterFetch(true);
		titleColumnAssociation.bindAspect("value",movieDisplayGroup, "title");
		titleColumnAssociation.establishConnection();
		titleColumn.setMinWidth(10);
		titleColumn.setMaxWidth(1000);
		titleColumn.setPreferredWidth(148);
		titleColumn.setWidth(148);
		titleColumn.setResizable(true);
		titleColumn.setHeaderValue("Title");
		// These additions fix the movie table's visible order: Title, Category, Date Released,
		// Revenue, Poster, Trailer. Its row height is 20, against 19 for the other three tables.
		movieTable.table().addColumn(titleColumn);
		movieTable.table().addColumn(categoryColumn);
		movieTable.table().addColumn(dateReleasedColumn);
		movieTable.table().addColumn(revenueColumn);
		movieTable.table().addColumn(posterColumn);
		movieTable.table().addColumn(trailerColumn);
		_setFontForComponent(movieTable.table().getTableHeader(),"Lucida Grande",11,Font.PLAIN);
		movieTable.table().setRowHeight(20);

		// The casts to EOViewLayout below need this layout, so one is installed when the pane has
		// a different layout; an existing EOViewLayout is kept.
		if (!(contentView.getLayout() instanceof EOViewLayout)) {
			contentView.setLayout(new EOViewLayout());
		}
		// Bounds are absolute pixels inside the content pane. Each component also gets an
		// autosizing mask, a number passed unchanged to EOViewLayout, which governs how that
		// component follows window resizing.
		movieTable.setSize(650,128);
		movieTable.setLocation(13,34);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(movieTable,20);
		contentView.add(movieTable);
		// The role and director tables share a top of 277 and a height of 104. The director table
		// spans x 404 to 663, the same right edge as the movie table (13+650).
		roleTable.setSize(379,104);
		roleTable.setLocation(13,277);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(roleTable,20);
		contentView.add(roleTable);
		talentTable.setSize(519,104);
		talentTable.setLocation(13,465);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(talentTable,48);
		contentView.add(talentTable);
		movieLabel.setSize(128,21);
		movieLabel.setLocation(13,10);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(movieLabel,5);
		contentView.add(movieLabel);
		charactersLabel.setSize(128,21);
		charactersLabel.setLocation(13,252);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(charactersLabel,5);
		contentView.add(charactersLabel);
		talentsLabel.setSize(128,21);
		talentsLabel.setLocation(13,441);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(talentsLabel,5);
		contentView.add(talentsLabel);
		directorsLabel.setSize(128,21);
		directorsLabel.setLocation(404,252);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(directorsLabel,6);
		contentView.add(directorsLabel);
		directorTable.setSize(259,104);
		directorTable.setLocation(404,277);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(directorTable,6);
		contentView.add(directorTable);
		// addHintLabel sits at y 388, just below the director table, which ends at 277+104 = 381.
		addHintLabel.setSize(180,18);
		addHintLabel.setLocation(404,388);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(addHintLabel,6);
		contentView.add(addHintLabel);
		setActorHintLabel.setSize(221,18);
		// setActorHintLabel spans x 93 to 314, ending where setActorButton starts at x 313.
		setActorHintLabel.setLocation(93,414);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(setActorHintLabel,20);
		contentView.add(setActorHintLabel);
		// Right-column captions end at x 464 (403+61 for Revenue), one pixel into fields that
		// start at 463. Captions sit 3 pixels below their 26 pixel fields, which roughly centres
		// the 21 pixel text.
		revenueLabel.setSize(61,21);
		revenueLabel.setLocation(403,197);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(revenueLabel,6);
		contentView.add(revenueLabel);
		// Right-column fields span x 463 to 663, the same right edge as the movie and director
		// tables.
		revenueField.setSize(200,26);
		revenueField.setLocation(463,194);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(revenueField,6);
		contentView.add(revenueField);
		roleNameField.setSize(200,26);
		roleNameField.setLocation(192,385);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(roleNameField,20);
		contentView.add(roleNameField);
		roleNameLabel.setSize(76,21);
		roleNameLabel.setLocation(117,388);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(roleNameLabel,4);
		contentView.add(roleNameLabel);
		// Save sits at the lower right: x 582 to 665 in the 676 pixel wide window.
		saveButton.setSize(83,26);
		saveButton.setLocation(582,605);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(saveButton,10);
		contentView.add(saveButton);
		categoryField.setSize(200,26);
		categoryField.setLocation(463,166);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(categoryField,6);
		contentView.add(categoryField);
		categoryLabel.setSize(67,21);
		categoryLabel.setLocation(397,169);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(categoryLabel,6);
		contentView.add(categoryLabel);
		titleField.setSize(200,26);
		titleField.setLocation(192,166);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(titleField,20);
		contentView.add(titleField);
		// Left-column captions end at x 193 (136+57 for Title, 96+97 for Date Released), one pixel
		// past the fields' left edge at 192.
		titleLabel.setSize(57,21);
		titleLabel.setLocation(136,169);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(titleLabel,4);
		contentView.add(titleLabel);
		// The talent name fields are 340 wide and end at x 532, the same right edge as the talent
		// table (13+519).
		firstNameField.setSize(340,26);
		firstNameField.setLocation(192,573);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(firstNameField,24);
		contentView.add(firstNameField);
		firstNameLabel.setSize(76,21);
		firstNameLabel.setLocation(117,576);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(firstNameLabel,8);
		contentView.add(firstNameLabel);
		lastNameField.setSize(340,26);
		lastNameField.setLocation(192,601);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(lastNameField,24);
		contentView.add(lastNameField);
		lastNameLabel.setSize(74,21);
		lastNameLabel.setLocation(119,604);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(lastNameLabel,8);
		contentView.add(lastNameLabel);
		dateReleasedField.setSize(200,26);
		dateReleasedField.setLocation(192,194);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(dateReleasedField,20);
		contentView.add(dateReleasedField);
		dateReleasedLabel.setSize(97,21);
		dateReleasedLabel.setLocation(96,197);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(dateReleasedLabel,4);
		contentView.add(dateReleasedLabel);
		posterField.setSize(200,26);
		posterField.setLocation(192,222);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(posterField,20);
		contentView.add(posterField);
		posterLabel.setSize(88,21);
		posterLabel.setLocation(105,225);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(posterLabel,4);
		contentView.add(posterLabel);
		trailerField.setSize(200,26);
		trailerField.setLocation(463,222);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(trailerField,6);
		contentView.add(trailerField);
		trailerLabel.setSize(56,21);
		trailerLabel.setLocation(408,225);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(trailerLabel,6);
		contentView.add(trailerLabel);
		// Each matrix is 82 wide and sits at x 11 beside its section; the talent matrix is one
		// pixel taller than the others.
		movieButtonMatrix.setSize(82,49);
		movieButtonMatrix.setLocation(11,168);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(movieButtonMatrix,4);
		contentView.add(movieButtonMatrix);
		roleButtonMatrix.setSize(82,49);
		roleButtonMatrix.setLocation(11,387);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(roleButtonMatrix,4);
		contentView.add(roleButtonMatrix);
		setActorButton.setSize(80,22);
		setActorButton.setLocation(313,413);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(setActorButton,6);
		contentView.add(setActorButton);
		directorButtonMatrix.setSize(82,49);
		directorButtonMatrix.setLocation(583,387);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(directorButtonMatrix,6);
		contentView.add(directorButtonMatrix);
		talentButtonMatrix.setSize(82,50);
		talentButtonMatrix.setLocation(11,575);
		((EOViewLayout)contentView.getLayout()).setAutosizingMask(talentButtonMatrix,8);
		contentView.add(talentButtonMatrix);
		// Only a frame built by this archive gets this title, position and size; a frame supplied
		// by the delegate keeps its own.
		if (_replacedObjects.objectForKey("_eoFrame0") == null) {
			// Pane and window are both set to 676 by 641, so the bottom row, with Save ending at y
			// 631, lies inside.
			contentView.setSize(676,641);
			movieWindow.setTitle("Movie");
			movieWindow.setLocation(176,77);
			movieWindow.setSize(676,641);
		}
	}

}
