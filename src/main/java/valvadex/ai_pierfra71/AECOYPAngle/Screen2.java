/*
 * Runs one App Inventor screen: a full-size canvas holding a single image sprite whose position
 * and picture follow touches and drags, and whose heading and speed follow the orientation sensor
 * once a drag has happened. A positive horizontal fling faster than 2000 opens Screen1. run()
 * walks the screen's declarations (global variables, screen properties, components and event
 * handlers) and either applies each one at once when the runtime reports a REPL, or queues it on
 * this form's lists. $define() then replays those lists in a fixed order: events, globals,
 * deferred properties, component creation, component properties, component initialization. At run
 * time dispatchEvent finds the handler bound in the form environment under the component and event
 * name and applies it to the event arguments. The handlers share state only through the global
 * variables STOP and OrientationGO.
 */
package valvadex.ai_pierfra71.AECOYPAngle;

import android.widget.Toast;

import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.OrientationSensor;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.MultiplyOp;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Extending Form makes this object both the screen and the HandlesEventDispatching target that
 * $define() passes to EventDispatcher. Implementing Runnable lets $define() call run() to execute
 * the declarations.
 */
public class Screen2 extends Form implements Runnable {
  /**
   * run() sets this to null and $define() assigns this instance only after run() returns, so it is
   * null while the declarations execute.
   */
  public static Screen2 Screen2;

  /**
   * Zero-argument thunks that the constructor creates. They are static but assigned per instance,
   * so each new Screen2 replaces them. They stay null until the first instance exists, and run()
   * queues them by reference, so run() needs the constructor to have finished first.
   */
  static ModuleMethod theNullValueThunk = null;
  static ModuleMethod speed50CentThunk = null;
  static ModuleMethod speed2EuroThunk = null;
  static ModuleMethod stopThunk = null;
  static ModuleMethod orientationGoThunk = null;
  static ModuleMethod screenSetupThunk = null;
  static ModuleMethod canvasReplThunk = null;
  static ModuleMethod canvasInitThunk = null;
  static ModuleMethod spriteReplThunk = null;
  static ModuleMethod spriteInitThunk = null;

  /**
   * Interned symbols that name runtime procedures, components, events, properties and the coercion
   * type tags any, number, text and boolean used with setAndCoerceProperty$Ex.
   */
  static final SimpleSymbol ANY_SYM;
  static final SimpleSymbol CLOSE_BRACKET_SYM;
  static final SimpleSymbol RESULT_INDICATOR_SYM;
  static final SimpleSymbol FAILURE_SYM;
  static final SimpleSymbol RETURN_TAG_ENDER_SYM;
  static final SimpleSymbol BLOCK_ID_INDICATOR_SYM;
  static final SimpleSymbol OPEN_BRACKET_SYM;
  static final SimpleSymbol LOOKUP_HANDLER_SYM;
  static final SimpleSymbol DISPATCH_EVENT_SYM;
  static final SimpleSymbol PROCESS_EXCEPTION_SYM;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYM;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYM;
  static final SimpleSymbol ADD_TO_COMPONENTS_SYM;
  static final SimpleSymbol ADD_TO_EVENTS_SYM;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENV_SYM;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENV_SYM;
  static final SimpleSymbol LOOKUP_IN_FORM_ENV_SYM;
  static final SimpleSymbol ADD_TO_FORM_ENV_SYM;
  static final SimpleSymbol ANDROID_LOG_FORM_SYM;
  static final SimpleSymbol ORIENTATION_CHANGED_SYM;
  static final SimpleSymbol ORIENTATION_SENSOR1_ORIENTATION_CHANGED_SYM;
  static final SimpleSymbol NUMBER_SYM;
  /**
   * Argument-type lists such as (number number), each carrying a source position, passed as the
   * type list to callYailPrimitive. The field name tells which primitive call uses the list.
   */
  static final PairWithPosition SPEED_CALC_LOC;
  /**
   * Multiplier for the sensor Magnitude in OrientationSensor1$OrientationChanged; a magnitude of
   * 0.5 gives a sprite Speed of 8.5.
   */
  static final IntNum SPEED_SCALE;
  static final SimpleSymbol MAGNITUDE_SYM;
  static final SimpleSymbol SPEED_SYM;
  static final SimpleSymbol HEADING_SYM;
  static final PairWithPosition ORIENTATION_EQ_LOC;
  static final FString ORIENTATION_SENSOR_CLASS;
  static final FString ORIENTATION_SENSOR_CLASS_ALT;
  static final SimpleSymbol DRAGGED_SYM;
  static final SimpleSymbol ACIN_DRAGGED_SYM;
  static final PairWithPosition DRAG_LOC;
  static final PairWithPosition DRAG_MINUS_Y_LOC;
  static final PairWithPosition DRAG_MINUS_X_LOC;
  static final SimpleSymbol MOVE_TO_SYM;
  static final FString IMAGE_SPRITE_CLASS;
  /**
   * Sprite layout values applied by spriteProperties and spriteReplProperties: X 72, Y 48, width
   * 172, height 173 and interval 10.
   */
  static final IntNum SPRITE_Y;
  static final IntNum SPRITE_X;
  static final IntNum SPRITE_WIDTH;
  static final IntNum SPRITE_INTERVAL;
  static final SimpleSymbol INTERVAL_SYM;
  static final IntNum SPRITE_HEIGHT;
  static final FString IMAGE_SPRITE_CLASS_ALT;
  static final SimpleSymbol FLUNG_SYM;
  static final SimpleSymbol CANVAS1_FLUNG_SYM;
  static final SimpleSymbol TEXT_SYM;
  static final PairWithPosition OPEN_SCREEN_LOC;
  static final PairWithPosition FLUNG_GT_LOC;
  /**
   * Canvas1$Flung opens Screen1 only when the x velocity is strictly greater than 2000; a velocity
   * of exactly 2000 does nothing.
   */
  static final IntNum FLING_THRESHOLD;
  static final SimpleSymbol TOUCHED_SYM;
  static final SimpleSymbol CANVAS1_TOUCHED_SYM;
  static final PairWithPosition LOC_20CENT;
  /**
   * ANGLE_MINUS_135, ANGLE_MINUS_90, ANGLE_MINUS_45, ZERO, ANGLE_45, NINETY and ANGLE_135 bound
   * the eight angle bands that Canvas1$Touched maps to sprite pictures.
   */
  static final IntNum ANGLE_135;
  static final PairWithPosition LOC_10CENT;
  static final PairWithPosition LOC_2CENT;
  static final IntNum ANGLE_45;
  static final PairWithPosition LOC_1CENT;
  static final PairWithPosition LOC_2EURO;
  static final IntNum ANGLE_MINUS_45;
  static final PairWithPosition LOC_1EURO;
  static final IntNum ANGLE_MINUS_90;
  static final SimpleSymbol PICTURE_SYM;
  static final PairWithPosition LOC_50CENT;
  static final IntNum ANGLE_MINUS_135;
  static final SimpleSymbol ANGLE_SYM;
  static final SimpleSymbol ORIENTATION_SENSOR1_SYM;
  static final PairWithPosition LOC_Y_MINUS;
  static final SimpleSymbol Y_SYM;
  static final PairWithPosition LOC_X_MINUS;
  /**
   * Subtracted from touch and drag coordinates before the sprite is placed, and also the 90
   * boundary among the picture bands.
   */
  static final IntNum NINETY;
  static final SimpleSymbol X_SYM;
  static final PairWithPosition STOP_EQ_LOC;
  static final FString CANVAS_CLASS;
  static final SimpleSymbol WIDTH_SYM;
  static final IntNum NEG_TWO;
  static final IntNum FIFTY;
  static final SimpleSymbol FONT_SIZE_SYM;
  static final SimpleSymbol BACKGROUND_IMAGE_SYM;
  static final IntNum BACKGROUND_COLOR_VALUE;
  static final FString CANVAS_CLASS_ALT;
  static final SimpleSymbol INITIALIZE_SYM;
  static final SimpleSymbol SCREEN2_INITIALIZE_SYM;
  static final PairWithPosition CEILING_LOC;
  static final PairWithPosition HEIGHT_EXPR_LOC;
  /**
   * Screen2$Initialize multiplies the screen Height by this and rounds up to set the canvas
   * Height.
   */
  static final DFloNum SCALE_FACTOR;
  static final SimpleSymbol HEIGHT_SYM;
  static final SimpleSymbol CANVAS1_SYM;
  static final SimpleSymbol ENABLED_SYM;
  static final SimpleSymbol VISIBLE_SYM;
  static final SimpleSymbol ACINQUANTACENT_SYM;
  static final SimpleSymbol BOOLEAN_SYM;
  static final SimpleSymbol SCROLLABLE_SYM;
  static final SimpleSymbol SCREEN_ORIENTATION_SYM;
  static final SimpleSymbol ICON_SYM;
  static final IntNum WHITE;
  static final SimpleSymbol BACKGROUND_COLOR_SYM;
  static final SimpleSymbol ORIENTATION_GO_SYM;
  static final SimpleSymbol STOP_SYM;
  static final SimpleSymbol SPEED_2_EURO_SYM;
  static final IntNum ZERO;
  static final SimpleSymbol SPEED_50_CENT_SYM;
  static final SimpleSymbol THE_NULL_VALUE_SYM;
  static final SimpleSymbol GET_SYM;
  static final SimpleSymbol SHOW_SYM;
  static final SimpleSymbol GET_MESSAGE_SYM;
  static final SimpleSymbol MAKE_TEXT_SYM;
  /**
   * processException calls Toast.makeText on this class through Invoke.invokeStatic in the REPL
   * branch.
   */
  static final Class TOAST_CLASS;
  static final SimpleSymbol REPL_SYM;
  static final SimpleSymbol SCREEN2_SYM;
  /**
   * Thread-local dynamic variables read by processException to build the REPL error line. Reading
   * one that is unbound throws UnboundLocationException.
   */
  static final Location openBracketLoc;
  static final Location blockIdIndicatorLoc;
  static final Location returnTagEnderLoc;
  static final Location failureLoc;
  static final Location resultIndicatorLoc;
  static final Location closeBracketLoc;

  /**
   * Set to FALSE by run() before any declaration runs.
   */
  public Boolean $Stdebug$Mnform$St;
  public ImageSprite Acinquantacent;
  public Canvas Canvas1;
  public OrientationSensor OrientationSensor1;
  /**
   * Four-element entries (container symbol, component class name, component symbol, property thunk
   * or FALSE), newest first. $define() reverses the list before creating components.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pairs of (component symbol . event symbol), newest first. $define() registers each pair with
   * EventDispatcher.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Promises queued by run() and forced by $define() after the global variables are created.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to components, to event handler ModuleMethods, to this form itself and to the
   * repl flag. dispatchEvent and lookupHandler read from it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the values of the global variables. $define() fills it by calling each queued thunk.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Entries of (symbol thunk), newest first. $define() adds the-null-value, reverses the list and
   * evaluates each thunk.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure objects created in the constructor, so this form's methods can be called as Scheme
   * procedures through the shared frame.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  /**
   * Event handlers that run() binds in the form environment under names such as Canvas1$Touched,
   * which is where lookupHandler finds them.
   */
  public final ModuleMethod Screen2$Initialize;
  public final ModuleMethod Canvas1$Touched;
  public final ModuleMethod Canvas1$Flung;
  public final ModuleMethod Acinquantacent$Dragged;
  public final ModuleMethod OrientationSensor1$OrientationChanged;

  static {
    // Any Throwable raised while building the constants is rethrown unchecked, so a failure here
    // aborts class initialization.
    try {
      // readResolve returns the shared interned symbol for the name, so the same name yields the
      // identical symbol everywhere; identity comparisons and environment lookups depend on this.
      ANY_SYM = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      CLOSE_BRACKET_SYM = (SimpleSymbol) new SimpleSymbol("*close-bracket*").readResolve();
      RESULT_INDICATOR_SYM = (SimpleSymbol) new SimpleSymbol("*result-indicator*").readResolve();
      FAILURE_SYM = (SimpleSymbol) new SimpleSymbol("*failure*").readResolve();
      RETURN_TAG_ENDER_SYM = (SimpleSymbol) new SimpleSymbol("*return-tag-ender*").readResolve();
      BLOCK_ID_INDICATOR_SYM = (SimpleSymbol) new SimpleSymbol("*block-id-indicator*").readResolve();
      OPEN_BRACKET_SYM = (SimpleSymbol) new SimpleSymbol("*open-bracket*").readResolve();
      LOOKUP_HANDLER_SYM = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_EVENT_SYM = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      PROCESS_EXCEPTION_SYM = (SimpleSymbol) new SimpleSymbol("process-exception").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION_SYM = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENV_SYM = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENV_SYM = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENV_SYM = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENV_SYM = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM_SYM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      ORIENTATION_CHANGED_SYM = (SimpleSymbol) new SimpleSymbol("OrientationChanged").readResolve();
      ORIENTATION_SENSOR1_ORIENTATION_CHANGED_SYM = (SimpleSymbol) new SimpleSymbol("OrientationSensor1$OrientationChanged").readResolve();
      NUMBER_SYM = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      SPEED_CALC_LOC = PairWithPosition.make(NUMBER_SYM, PairWithPosition.make(NUMBER_SYM, LList.Empty, "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 815116), "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 815107);
      // Used only in OrientationSensor1$OrientationChanged as the Magnitude multiplier.
      SPEED_SCALE = IntNum.make(17);
      MAGNITUDE_SYM = (SimpleSymbol) new SimpleSymbol("Magnitude").readResolve();
      SPEED_SYM = (SimpleSymbol) new SimpleSymbol("Speed").readResolve();
      HEADING_SYM = (SimpleSymbol) new SimpleSymbol("Heading").readResolve();
      ORIENTATION_EQ_LOC = PairWithPosition.make(ANY_SYM, PairWithPosition.make(ANY_SYM, LList.Empty, "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 786441), "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 786435);
      ORIENTATION_SENSOR_CLASS = new FString("com.google.appinventor.components.runtime.OrientationSensor");
      ORIENTATION_SENSOR_CLASS_ALT = new FString("com.google.appinventor.components.runtime.OrientationSensor");
      DRAGGED_SYM = (SimpleSymbol) new SimpleSymbol("Dragged").readResolve();
      ACIN_DRAGGED_SYM = (SimpleSymbol) new SimpleSymbol("Acinquantacent$Dragged").readResolve();
      DRAG_LOC = PairWithPosition.make(NUMBER_SYM, PairWithPosition.make(NUMBER_SYM, LList.Empty, "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 737292), "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 737283);
      DRAG_MINUS_Y_LOC = PairWithPosition.make(NUMBER_SYM, PairWithPosition.make(NUMBER_SYM, LList.Empty, "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 725004), "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 724995);
      DRAG_MINUS_X_LOC = PairWithPosition.make(NUMBER_SYM, PairWithPosition.make(NUMBER_SYM, LList.Empty, "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 708620), "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 708611);
      MOVE_TO_SYM = (SimpleSymbol) new SimpleSymbol("MoveTo").readResolve();
      IMAGE_SPRITE_CLASS = new FString("com.google.appinventor.components.runtime.ImageSprite");
      SPRITE_Y = IntNum.make(48);
      SPRITE_X = IntNum.make(72);
      SPRITE_WIDTH = IntNum.make(172);
      SPRITE_INTERVAL = IntNum.make(10);
      INTERVAL_SYM = (SimpleSymbol) new SimpleSymbol("Interval").readResolve();
      SPRITE_HEIGHT = IntNum.make(173);
      IMAGE_SPRITE_CLASS_ALT = new FString("com.google.appinventor.components.runtime.ImageSprite");
      FLUNG_SYM = (SimpleSymbol) new SimpleSymbol("Flung").readResolve();
      CANVAS1_FLUNG_SYM = (SimpleSymbol) new SimpleSymbol("Canvas1$Flung").readResolve();
      TEXT_SYM = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      OPEN_SCREEN_LOC = PairWithPosition.make(TEXT_SYM, LList.Empty, "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 626691);
      FLUNG_GT_LOC = PairWithPosition.make(NUMBER_SYM, PairWithPosition.make(NUMBER_SYM, LList.Empty, "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 614412), "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 614403);
      // Compared against xvel in Canvas1$Flung.
      FLING_THRESHOLD = IntNum.make(2000);
      TOUCHED_SYM = (SimpleSymbol) new SimpleSymbol("Touched").readResolve();
      CANVAS1_TOUCHED_SYM = (SimpleSymbol) new SimpleSymbol("Canvas1$Touched").readResolve();
      LOC_20CENT = PairWithPosition.make(NUMBER_SYM, PairWithPosition.make(NUMBER_SYM, LList.Empty, "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 458764), "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 458755);
      ANGLE_135 = IntNum.make(135);
      LOC_10CENT = PairWithPosition.make(NUMBER_SYM, PairWithPosition.make(NUMBER_SYM, LList.Empty, "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 430092), "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 430083);
      LOC_2CENT = PairWithPosition.make(NUMBER_SYM, PairWithPosition.make(NUMBER_SYM, LList.Empty, "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 401420), "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 401411);
      ANGLE_45 = IntNum.make(45);
      LOC_1CENT = PairWithPosition.make(NUMBER_SYM, PairWithPosition.make(NUMBER_SYM, LList.Empty, "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 372748), "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 372739);
      LOC_2EURO = PairWithPosition.make(NUMBER_SYM, PairWithPosition.make(NUMBER_SYM, LList.Empty, "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 344076), "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 344067);
      ANGLE_MINUS_45 = IntNum.make(-45);
      LOC_1EURO = PairWithPosition.make(NUMBER_SYM, PairWithPosition.make(NUMBER_SYM, LList.Empty, "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 315404), "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 315395);
      ANGLE_MINUS_90 = IntNum.make(-90);
      PICTURE_SYM = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      LOC_50CENT = PairWithPosition.make(NUMBER_SYM, PairWithPosition.make(NUMBER_SYM, LList.Empty, "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 286732), "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 286723);
      ANGLE_MINUS_135 = IntNum.make(-135);
      ANGLE_SYM = (SimpleSymbol) new SimpleSymbol("Angle").readResolve();
      ORIENTATION_SENSOR1_SYM = (SimpleSymbol) new SimpleSymbol("OrientationSensor1").readResolve();
      LOC_Y_MINUS = PairWithPosition.make(NUMBER_SYM, PairWithPosition.make(NUMBER_SYM, LList.Empty, "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 262156), "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 262147);
      Y_SYM = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
      LOC_X_MINUS = PairWithPosition.make(NUMBER_SYM, PairWithPosition.make(NUMBER_SYM, LList.Empty, "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 237580), "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 237571);
      NINETY = IntNum.make(90);
      X_SYM = (SimpleSymbol) new SimpleSymbol("X").readResolve();
      STOP_EQ_LOC = PairWithPosition.make(ANY_SYM, PairWithPosition.make(ANY_SYM, LList.Empty, "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 221193), "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 221187);
      CANVAS_CLASS = new FString("com.google.appinventor.components.runtime.Canvas");
      WIDTH_SYM = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      NEG_TWO = IntNum.make(-2);
      FIFTY = IntNum.make(50);
      FONT_SIZE_SYM = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      BACKGROUND_IMAGE_SYM = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      BACKGROUND_COLOR_VALUE = IntNum.make(new int[] {-7829368, 0});
      CANVAS_CLASS_ALT = new FString("com.google.appinventor.components.runtime.Canvas");
      INITIALIZE_SYM = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SCREEN2_INITIALIZE_SYM = (SimpleSymbol) new SimpleSymbol("Screen2$Initialize").readResolve();
      CEILING_LOC = PairWithPosition.make(NUMBER_SYM, LList.Empty, "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 147459);
      HEIGHT_EXPR_LOC = PairWithPosition.make(NUMBER_SYM, PairWithPosition.make(NUMBER_SYM, LList.Empty, "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 135180), "/tmp/1349985311866_0.0813303262627133-0/youngandroidproject/../src/valvadex/ai_sampleuser/AECOYPAngle/Screen2.yail", 135171);
      // For a screen Height of 480, 480 × 1.51 = 724.8, and the ceiling makes the canvas 725 high.
      SCALE_FACTOR = DFloNum.make(1.51);
      HEIGHT_SYM = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      CANVAS1_SYM = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
      ENABLED_SYM = (SimpleSymbol) new SimpleSymbol("Enabled").readResolve();
      VISIBLE_SYM = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      ACINQUANTACENT_SYM = (SimpleSymbol) new SimpleSymbol("Acinquantacent").readResolve();
      BOOLEAN_SYM = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SCROLLABLE_SYM = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      SCREEN_ORIENTATION_SYM = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      ICON_SYM = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      WHITE = IntNum.make(16777215);
      BACKGROUND_COLOR_SYM = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      ORIENTATION_GO_SYM = (SimpleSymbol) new SimpleSymbol("OrientationGO").readResolve();
      STOP_SYM = (SimpleSymbol) new SimpleSymbol("STOP").readResolve();
      SPEED_2_EURO_SYM = (SimpleSymbol) new SimpleSymbol("speed2euro").readResolve();
      ZERO = IntNum.make(0);
      SPEED_50_CENT_SYM = (SimpleSymbol) new SimpleSymbol("speed50cent").readResolve();
      THE_NULL_VALUE_SYM = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_SYM = (SimpleSymbol) new SimpleSymbol("get").readResolve();
      SHOW_SYM = (SimpleSymbol) new SimpleSymbol("show").readResolve();
      GET_MESSAGE_SYM = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      MAKE_TEXT_SYM = (SimpleSymbol) new SimpleSymbol("makeText").readResolve();
      TOAST_CLASS = Toast.class;
      REPL_SYM = (SimpleSymbol) new SimpleSymbol("repl").readResolve();
      SCREEN2_SYM = (SimpleSymbol) new SimpleSymbol("Screen2").readResolve();
      // Creates or finds the thread-local location for each bracket and indicator symbol. No
      // default value is given, so each one must be bound by other code before processException
      // reads it.
      openBracketLoc = ThreadLocation.getInstance(OPEN_BRACKET_SYM, null);
      blockIdIndicatorLoc = ThreadLocation.getInstance(BLOCK_ID_INDICATOR_SYM, null);
      returnTagEnderLoc = ThreadLocation.getInstance(RETURN_TAG_ENDER_SYM, null);
      failureLoc = ThreadLocation.getInstance(FAILURE_SYM, null);
      resultIndicatorLoc = ThreadLocation.getInstance(RESULT_INDICATOR_SYM, null);
      closeBracketLoc = ThreadLocation.getInstance(CLOSE_BRACKET_SYM, null);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Runs the declarations in source order. Each block tests runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.
   * When the flag is not FALSE, the item is applied to the live form and any result goes to the
   * context consumer. Otherwise it is queued on this form's lists for $define() to replay. Handler
   * binding and event registration come in pairs, because dispatchEvent needs both.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    // Loads and runs the runtime module before anything else, because every step below reads its
    // REPL flag or calls its procedures.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runnable;
    try {
      runnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      // A runtime module that is not a Runnable is reported as a WrongType error on run().
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runnable.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Initialize form environment to an empty environment
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN2_SYM));
    // Initialize global var environment to an empty environment
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SCREEN2_SYM), "-global-vars");
    // The global-variable environment is named by appending -global-vars to the screen name, for
    // example Screen2-global-vars.
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Screen2 = null;
    form$Mnname$Mnsymbol = SCREEN2_SYM;
    // All four queues start empty on every run, so entries never carry over from an earlier run.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    // Binds repl to FALSE in the form environment. processException reads this binding to choose
    // between the toast-and-print path and the alert dialog.
    addToFormEnvironment(REPL_SYM, Boolean.FALSE);
    // The runtime module is looked up and run again here, before its REPL flag is read.
    Object runtimeModule1 = require.find("com.google.youngandroid.runtime");
    Runnable runnable1;
    try {
      runnable1 = (Runnable) runtimeModule1;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule1);
    }
    runnable1.run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the global speed50cent is set to 0 at once. Otherwise the pair (speed50cent,
      // speed50CentThunk) is queued and $define() evaluates the thunk.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SPEED_50_CENT_SYM, ZERO), $result);
    } else {
      addToGlobalVars(SPEED_50_CENT_SYM, speed50CentThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SPEED_2_EURO_SYM, ZERO), $result);
    } else {
      addToGlobalVars(SPEED_2_EURO_SYM, speed2EuroThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // STOP starts as TRUE on the REPL path. Canvas1$Touched moves the sprite only while STOP
      // equals TRUE.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(STOP_SYM, Boolean.TRUE), $result);
    } else {
      addToGlobalVars(STOP_SYM, stopThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // OrientationGO starts as FALSE on the REPL path, so OrientationSensor1$OrientationChanged
      // changes nothing until Acinquantacent$Dragged sets it to TRUE.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(ORIENTATION_GO_SYM, Boolean.FALSE), $result);
    } else {
      addToGlobalVars(ORIENTATION_GO_SYM, orientationGoThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The same four screen properties that screenProperties sets, applied directly in the REPL.
      runtime.setAndCoerceProperty$Ex(SCREEN2_SYM, BACKGROUND_COLOR_SYM, WHITE, NUMBER_SYM);
      runtime.setAndCoerceProperty$Ex(SCREEN2_SYM, ICON_SYM, "CopperSilverBrass.gif", TEXT_SYM);
      runtime.setAndCoerceProperty$Ex(SCREEN2_SYM, SCREEN_ORIENTATION_SYM, "portrait", TEXT_SYM);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN2_SYM, SCROLLABLE_SYM, Boolean.FALSE, BOOLEAN_SYM), $result);
    } else {
      // Wrapping the thunk in a Promise delays the property settings until $define() forces it,
      // which happens after the global variables exist.
      addToFormDoAfterCreation(new Promise(screenSetupThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Binding the handler under Screen2$Initialize is what lets lookupHandler find it when the
      // Initialize event arrives.
      runtime.addToCurrentFormEnvironment(SCREEN2_INITIALIZE_SYM, Screen2$Initialize);
    } else {
      addToFormEnvironment(SCREEN2_INITIALIZE_SYM, Screen2$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the event is registered with the current runtime form; otherwise $define()
      // registers the queued pair on this form.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen2", "Initialize");
    } else {
      addToEvents(SCREEN2_SYM, INITIALIZE_SYM);
    }
    // The field stays null until $define() creates the Canvas and stores it into the field by
    // name.
    Canvas1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The REPL and queued paths use different thunks, canvasReplThunk and canvasInitThunk, to
      // apply the canvas properties.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN2_SYM, CANVAS_CLASS_ALT, CANVAS1_SYM, canvasReplThunk), $result);
    } else {
      addToComponents(SCREEN2_SYM, CANVAS_CLASS, CANVAS1_SYM, canvasInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(CANVAS1_TOUCHED_SYM, Canvas1$Touched);
    } else {
      addToFormEnvironment(CANVAS1_TOUCHED_SYM, Canvas1$Touched);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Canvas1", "Touched");
    } else {
      addToEvents(CANVAS1_SYM, TOUCHED_SYM);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(CANVAS1_FLUNG_SYM, Canvas1$Flung);
    } else {
      addToFormEnvironment(CANVAS1_FLUNG_SYM, Canvas1$Flung);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Canvas1", "Flung");
    } else {
      addToEvents(CANVAS1_SYM, FLUNG_SYM);
    }
    Acinquantacent = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The sprite's container is Canvas1. Because it is queued after Canvas1 and $define()
      // reverses the queue, the canvas already exists and is bound when the sprite is built.
      Values.writeValues(runtime.addComponentWithinRepl(CANVAS1_SYM, IMAGE_SPRITE_CLASS_ALT, ACINQUANTACENT_SYM, spriteReplThunk), $result);
    } else {
      addToComponents(CANVAS1_SYM, IMAGE_SPRITE_CLASS, ACINQUANTACENT_SYM, spriteInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(ACIN_DRAGGED_SYM, Acinquantacent$Dragged);
    } else {
      addToFormEnvironment(ACIN_DRAGGED_SYM, Acinquantacent$Dragged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Acinquantacent", "Dragged");
    } else {
      addToEvents(ACINQUANTACENT_SYM, DRAGGED_SYM);
    }
    OrientationSensor1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // FALSE as the property thunk makes $define() skip the property step for the sensor; it is
      // still created and initialized.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN2_SYM, ORIENTATION_SENSOR_CLASS_ALT, ORIENTATION_SENSOR1_SYM, Boolean.FALSE), $result);
    } else {
      addToComponents(SCREEN2_SYM, ORIENTATION_SENSOR_CLASS, ORIENTATION_SENSOR1_SYM, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(ORIENTATION_SENSOR1_ORIENTATION_CHANGED_SYM, OrientationSensor1$OrientationChanged);
    } else {
      addToFormEnvironment(ORIENTATION_SENSOR1_ORIENTATION_CHANGED_SYM, OrientationSensor1$OrientationChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "OrientationSensor1", "OrientationChanged");
    } else {
      addToEvents(ORIENTATION_SENSOR1_SYM, ORIENTATION_CHANGED_SYM);
    }
    // Called last, after every declaration has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Returns ZERO, the same starting value that the REPL path gives speed50cent in run().
   */
  static IntNum speed50CentValue() {
    return ZERO;
  }

  /**
   * Returns ZERO, matching the REPL starting value of speed2euro.
   */
  static IntNum speed2EuroValue() {
    return ZERO;
  }

  /**
   * Sets background color, icon, portrait orientation and no scrolling. The last call's result
   * becomes the thunk's value.
   */
  static Object screenProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SCREEN2_SYM, BACKGROUND_COLOR_SYM, WHITE, NUMBER_SYM);
    runtime.setAndCoerceProperty$Ex(SCREEN2_SYM, ICON_SYM, "CopperSilverBrass.gif", TEXT_SYM);
    runtime.setAndCoerceProperty$Ex(SCREEN2_SYM, SCREEN_ORIENTATION_SYM, "portrait", TEXT_SYM);
    return runtime.setAndCoerceProperty$Ex(SCREEN2_SYM, SCROLLABLE_SYM, Boolean.FALSE, BOOLEAN_SYM);
  }

  /**
   * Handles Screen2.Initialize. It shows and enables the sprite, resets speed50cent and speed2euro
   * to 0 and sizes the canvas, then sets STOP to TRUE. The returned value is the result of that
   * last assignment.
   */
  public Object Screen2$Initialize() throws Throwable {
    // Makes this form the runtime's current form, so the property and global-variable calls below
    // act on it.
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(ACINQUANTACENT_SYM, VISIBLE_SYM, Boolean.TRUE, BOOLEAN_SYM);
    runtime.addGlobalVarToCurrentFormEnvironment(SPEED_50_CENT_SYM, ZERO);
    runtime.setAndCoerceProperty$Ex(ACINQUANTACENT_SYM, ENABLED_SYM, Boolean.TRUE, BOOLEAN_SYM);
    runtime.addGlobalVarToCurrentFormEnvironment(SPEED_2_EURO_SYM, ZERO);
    // Canvas height = ceiling(screen height * 1.51)
    runtime.setAndCoerceProperty$Ex(CANVAS1_SYM, HEIGHT_SYM,
        runtime.callYailPrimitive(runtime.yail$Mnceiling,
            LList.list1(runtime.callYailPrimitive(MultiplyOp.$St,
                LList.list2(runtime.getProperty$1(SCREEN2_SYM, HEIGHT_SYM), SCALE_FACTOR), HEIGHT_EXPR_LOC, "\u00d7")),
            CEILING_LOC, "ceiling"), NUMBER_SYM);
    // Sets STOP to TRUE, so the first touch after start-up moves the sprite.
    return runtime.addGlobalVarToCurrentFormEnvironment(STOP_SYM, Boolean.TRUE);
  }

  /**
   * Same canvas settings as canvasProperties: background color and image, font size 50, and Height
   * and Width both set to the NEG_TWO value.
   */
  static Object canvasReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(CANVAS1_SYM, BACKGROUND_COLOR_SYM, BACKGROUND_COLOR_VALUE, NUMBER_SYM);
    runtime.setAndCoerceProperty$Ex(CANVAS1_SYM, BACKGROUND_IMAGE_SYM, "screensett.jpg", TEXT_SYM);
    runtime.setAndCoerceProperty$Ex(CANVAS1_SYM, FONT_SIZE_SYM, FIFTY, NUMBER_SYM);
    runtime.setAndCoerceProperty$Ex(CANVAS1_SYM, HEIGHT_SYM, NEG_TWO, NUMBER_SYM);
    return runtime.setAndCoerceProperty$Ex(CANVAS1_SYM, WIDTH_SYM, NEG_TWO, NUMBER_SYM);
  }

  static Object canvasProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(CANVAS1_SYM, BACKGROUND_COLOR_SYM, BACKGROUND_COLOR_VALUE, NUMBER_SYM);
    runtime.setAndCoerceProperty$Ex(CANVAS1_SYM, BACKGROUND_IMAGE_SYM, "screensett.jpg", TEXT_SYM);
    runtime.setAndCoerceProperty$Ex(CANVAS1_SYM, FONT_SIZE_SYM, FIFTY, NUMBER_SYM);
    runtime.setAndCoerceProperty$Ex(CANVAS1_SYM, HEIGHT_SYM, NEG_TWO, NUMBER_SYM);
    return runtime.setAndCoerceProperty$Ex(CANVAS1_SYM, WIDTH_SYM, NEG_TWO, NUMBER_SYM);
  }

  /**
   * Handles a canvas touch. When STOP equals TRUE it moves the sprite 90 up and left of the touch
   * point and chooses the sprite picture from the sensor Angle. In every case it then sets STOP to
   * TRUE and returns the result of that assignment.
   */
  public Object Canvas1$Touched(Object x, Object y, Object touchedSprite) throws Throwable {
    // Only x and y are used later; the sprite argument is sanitized but its result is dropped.
    Object sanitizedX = runtime.sanitizeComponentData(x);
    Object sanitizedY = runtime.sanitizeComponentData(y);
    runtime.sanitizeComponentData(touchedSprite);
    runtime.setThisForm();
    // Uses the YAIL = primitive on the looked-up STOP value. If STOP is unbound, the null-value
    // default is compared instead of raising an error.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(STOP_SYM, runtime.$Stthe$Mnnull$Mnvalue$St),
            Boolean.TRUE), STOP_EQ_LOC, "=") != Boolean.FALSE) {
      // A touch at (200, 300) puts the sprite at X 110, Y 210.
      runtime.setAndCoerceProperty$Ex(ACINQUANTACENT_SYM, X_SYM,
          runtime.callYailPrimitive(AddOp.$Mn, LList.list2(sanitizedX, NINETY), LOC_X_MINUS, "\u2212"), NUMBER_SYM);
      runtime.setAndCoerceProperty$Ex(ACINQUANTACENT_SYM, Y_SYM,
          runtime.callYailPrimitive(AddOp.$Mn, LList.list2(sanitizedY, NINETY), LOC_Y_MINUS, "\u2212"), NUMBER_SYM);
      // Pick the coin picture from the orientation sensor's angle
      if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(runtime.getProperty$1(ORIENTATION_SENSOR1_SYM, ANGLE_SYM), ANGLE_MINUS_135), LOC_50CENT,
          "<") != Boolean.FALSE) {
        runtime.setAndCoerceProperty$Ex(ACINQUANTACENT_SYM, PICTURE_SYM, "50centss.gif", TEXT_SYM);
      } else if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(runtime.getProperty$1(ORIENTATION_SENSOR1_SYM, ANGLE_SYM), ANGLE_MINUS_90),
          LOC_1EURO, "<") != Boolean.FALSE) {
        runtime.setAndCoerceProperty$Ex(ACINQUANTACENT_SYM, PICTURE_SYM, "1euross.gif", TEXT_SYM);
      } else if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(runtime.getProperty$1(ORIENTATION_SENSOR1_SYM, ANGLE_SYM), ANGLE_MINUS_45),
          LOC_2EURO, "<") != Boolean.FALSE) {
        runtime.setAndCoerceProperty$Ex(ACINQUANTACENT_SYM, PICTURE_SYM, "2euross.gif", TEXT_SYM);
      } else if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(runtime.getProperty$1(ORIENTATION_SENSOR1_SYM, ANGLE_SYM), ZERO),
          LOC_1CENT, "<") != Boolean.FALSE) {
        // Angle in [−45, 0) gives 1centss.gif, and Angle exactly 0 falls through to the next test.
        runtime.setAndCoerceProperty$Ex(ACINQUANTACENT_SYM, PICTURE_SYM, "1centss.gif", TEXT_SYM);
      } else if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(runtime.getProperty$1(ORIENTATION_SENSOR1_SYM, ANGLE_SYM), ANGLE_45),
          LOC_2CENT, "<") != Boolean.FALSE) {
        runtime.setAndCoerceProperty$Ex(ACINQUANTACENT_SYM, PICTURE_SYM, "2centss.gif", TEXT_SYM);
      } else if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(runtime.getProperty$1(ORIENTATION_SENSOR1_SYM, ANGLE_SYM), NINETY),
          LOC_10CENT, "<") != Boolean.FALSE) {
        runtime.setAndCoerceProperty$Ex(ACINQUANTACENT_SYM, PICTURE_SYM, "10centss.gif", TEXT_SYM);
      } else if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(runtime.getProperty$1(ORIENTATION_SENSOR1_SYM, ANGLE_SYM), ANGLE_135),
          LOC_20CENT, "<") != Boolean.FALSE) {
        runtime.setAndCoerceProperty$Ex(ACINQUANTACENT_SYM, PICTURE_SYM, "20centss.gif", TEXT_SYM);
      } else {
        // Reached when Angle is 135 or more; no band is given for values at or above 135 beyond
        // this picture.
        runtime.setAndCoerceProperty$Ex(ACINQUANTACENT_SYM, PICTURE_SYM, "5centss.gif", TEXT_SYM);
      }
    }
    // Runs whether or not the guard above passed.
    return runtime.addGlobalVarToCurrentFormEnvironment(STOP_SYM, Boolean.TRUE);
  }

  /**
   * Handles a canvas fling. Only the x velocity matters; the other arguments are sanitized and
   * ignored.
   */
  public Object Canvas1$Flung(Object x, Object y, Object xvel, Object yvel, Object flungSprite) throws Throwable {
    runtime.sanitizeComponentData(x);
    runtime.sanitizeComponentData(y);
    Object sanitizedXvel = runtime.sanitizeComponentData(xvel);
    runtime.sanitizeComponentData(yvel);
    runtime.sanitizeComponentData(flungSprite);
    runtime.setThisForm();
    // A fast horizontal fling goes back to Screen1
    return runtime.callYailPrimitive(Scheme.numGrt, LList.list2(sanitizedXvel, FLING_THRESHOLD), FLUNG_GT_LOC, ">") != Boolean.FALSE
        ? runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), OPEN_SCREEN_LOC,
            "open another screen") : Values.empty;
  }

  /**
   * Sets the sprite's Height, Interval, Width, X and Y from the SPRITE_* constants; identical to
   * spriteProperties and used on the REPL path.
   */
  static Object spriteReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ACINQUANTACENT_SYM, HEIGHT_SYM, SPRITE_HEIGHT, NUMBER_SYM);
    runtime.setAndCoerceProperty$Ex(ACINQUANTACENT_SYM, INTERVAL_SYM, SPRITE_INTERVAL, NUMBER_SYM);
    runtime.setAndCoerceProperty$Ex(ACINQUANTACENT_SYM, WIDTH_SYM, SPRITE_WIDTH, NUMBER_SYM);
    runtime.setAndCoerceProperty$Ex(ACINQUANTACENT_SYM, X_SYM, SPRITE_X, NUMBER_SYM);
    return runtime.setAndCoerceProperty$Ex(ACINQUANTACENT_SYM, Y_SYM, SPRITE_Y, NUMBER_SYM);
  }

  static Object spriteProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ACINQUANTACENT_SYM, HEIGHT_SYM, SPRITE_HEIGHT, NUMBER_SYM);
    runtime.setAndCoerceProperty$Ex(ACINQUANTACENT_SYM, INTERVAL_SYM, SPRITE_INTERVAL, NUMBER_SYM);
    runtime.setAndCoerceProperty$Ex(ACINQUANTACENT_SYM, WIDTH_SYM, SPRITE_WIDTH, NUMBER_SYM);
    runtime.setAndCoerceProperty$Ex(ACINQUANTACENT_SYM, X_SYM, SPRITE_X, NUMBER_SYM);
    return runtime.setAndCoerceProperty$Ex(ACINQUANTACENT_SYM, Y_SYM, SPRITE_Y, NUMBER_SYM);
  }

  /**
   * Handles a drag of the sprite. It enables orientation-driven motion, moves the sprite so that
   * the current finger position minus 90 on each axis is its new X and Y, and sets STOP to TRUE.
   */
  public Object Acinquantacent$Dragged(Object startX, Object startY, Object prevX, Object prevY, Object currentX,
      Object currentY) throws Throwable {
    runtime.sanitizeComponentData(startX);
    runtime.sanitizeComponentData(startY);
    runtime.sanitizeComponentData(prevX);
    runtime.sanitizeComponentData(prevY);
    Object sanitizedCurrentX = runtime.sanitizeComponentData(currentX);
    Object sanitizedCurrentY = runtime.sanitizeComponentData(currentY);
    runtime.setThisForm();
    // The only place in this screen that sets OrientationGO to TRUE, so the orientation handler
    // reacts only after the first drag.
    runtime.addGlobalVarToCurrentFormEnvironment(ORIENTATION_GO_SYM, Boolean.TRUE);
    // MoveTo receives (currentX − 90, currentY − 90). A drag to (150, 260) moves the sprite to
    // (60, 170), the same offset Canvas1$Touched uses.
    runtime.callComponentMethod(ACINQUANTACENT_SYM, MOVE_TO_SYM,
        LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(sanitizedCurrentX, NINETY), DRAG_MINUS_X_LOC, "\u2212"),
            runtime.callYailPrimitive(AddOp.$Mn, LList.list2(sanitizedCurrentY, NINETY), DRAG_MINUS_Y_LOC, "\u2212")), DRAG_LOC);
    return runtime.addGlobalVarToCurrentFormEnvironment(STOP_SYM, Boolean.TRUE);
  }

  /**
   * Handles sensor updates. The event's azimuth, pitch and roll are ignored; the sensor's Angle
   * and Magnitude properties are read instead.
   */
  public Object OrientationSensor1$OrientationChanged(Object azimuth, Object pitch, Object roll) throws Throwable {
    runtime.sanitizeComponentData(azimuth);
    runtime.sanitizeComponentData(pitch);
    runtime.sanitizeComponentData(roll);
    runtime.setThisForm();
    // While OrientationGO equals TRUE, the sprite's Heading follows the sensor Angle and its Speed
    // follows Magnitude × 17. Otherwise the event returns Values.empty and changes nothing.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(ORIENTATION_GO_SYM, runtime.$Stthe$Mnnull$Mnvalue$St),
            Boolean.TRUE), ORIENTATION_EQ_LOC, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(ACINQUANTACENT_SYM, HEADING_SYM, runtime.getProperty$1(ORIENTATION_SENSOR1_SYM, ANGLE_SYM), NUMBER_SYM);
      return runtime.setAndCoerceProperty$Ex(ACINQUANTACENT_SYM, SPEED_SYM,
          runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.getProperty$1(ORIENTATION_SENSOR1_SYM, MAGNITUDE_SYM), SPEED_SCALE),
              SPEED_CALC_LOC, "\u00d7"), NUMBER_SYM);
    } else {
      return Values.empty;
    }
  }

  /**
   * Has an empty body in this class; every caller still formats its message before calling it.
   */
  public void androidLogForm(Object message)
  {}

  /**
   * Binds a name to a component, handler or value. A later put for the same symbol replaces the
   * earlier value.
   */
  public void addToFormEnvironment(Symbol symbolName, Object component)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbolName, form$Mnenvironment, component));
    form$Mnenvironment.put(symbolName, component);
  }

  public Object lookupInFormEnvironment(Symbol symbolName, Object notFound) {
    // Returns notFound when the environment has not been created yet or the symbol is unbound, so
    // lookups made before run() do not fail.
    return form$Mnenvironment == null || !form$Mnenvironment.isBound(symbolName) ? notFound : form$Mnenvironment.get(symbolName);
  }

  public boolean isBoundInFormEnvironment(Symbol symbolName) {
    // Unlike the two-argument lookup, this reads form$Mnenvironment without checking it for null.
    return form$Mnenvironment.isBound(symbolName);
  }

  /**
   * Receives each global-variable value that $define() computes from the queued thunks.
   */
  public void addToGlobalVarEnvironment(Symbol symbolName, Object component) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbolName, global$Mnvar$Mnenvironment, component));
    global$Mnvar$Mnenvironment.put(symbolName, component);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    // Adds the (component . event) pair at the head of the list, so the list runs newest first.
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  public void addToComponents(Object container, Object ctor, Object componentName, Object initThunk) {
    // Adds at the head, so the list runs newest first; $define() reverses it to restore
    // declaration order before creating components.
    components$Mnto$Mncreate = lists.cons(LList.list4(container, ctor, componentName, initThunk),
        components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object val) {
    // Stores the thunk, not its value; $define() calls the thunk to get the initial value.
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val), global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // Queued promises are forced in the order they were added, because $define() reverses this
    // list first.
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Reports an error. When repl is bound to anything but FALSE in the form environment and
   * toastAllowed() is true, it shows a toast of the exception message and prints a bracketed
   * result line. Otherwise it opens a RuntimeErrorAlert. With the repl binding set to FALSE by
   * run(), the alert path is the one taken.
   */
  public void processException(Object ex) {
    try {
      if (lookupInFormEnvironment(REPL_SYM) != Boolean.FALSE) {
        if (toastAllowed()) {
          // Calls Toast.makeText(this, ex.getMessage(), 5) through reflection and then calls
          // show() on the returned toast.
          Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[]{TOAST_CLASS,
              MAKE_TEXT_SYM, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYM)), 5}),
              SHOW_SYM));
          // The printed line has nine parts in order: open bracket, "Problem", block-id indicator,
          // "0", return-tag ender, failure marker, result indicator, exception message and close
          // bracket. Every part except the two literals and the message comes from calling get()
          // on the value held in one of the thread locations.
          Object[] parts = new Object[9];
          Object openBracket;
          try {
            openBracket = openBracketLoc.get();
          } catch (UnboundLocationException e) {
            // Attaches a source position to the unbound-variable error before rethrowing it; the
            // outer catch then passes it on unchecked.
            e.setLine("/tmp/runtime88794096406657715.scm", 381, 33);
            throw e;
          }
          parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracket, GET_SYM));
          parts[1] = "Problem";
          Object blockIdIndicator;
          try {
            blockIdIndicator = blockIdIndicatorLoc.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime88794096406657715.scm", 383, 33);
            throw e;
          }
          parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicator, GET_SYM));
          parts[3] = "0";
          Object returnTagEnder;
          try {
            returnTagEnder = returnTagEnderLoc.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime88794096406657715.scm", 385, 33);
            throw e;
          }
          parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnder, GET_SYM));
          Object failure;
          try {
            failure = failureLoc.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime88794096406657715.scm", 386, 33);
            throw e;
          }
          parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failure, GET_SYM));
          Object resultIndicator;
          try {
            resultIndicator = resultIndicatorLoc.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime88794096406657715.scm", 387, 33);
            throw e;
          }
          parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicator, GET_SYM));
          parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYM));
          Object closeBracket;
          try {
            closeBracket = closeBracketLoc.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime88794096406657715.scm", 389, 33);
            throw e;
          }
          parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracket, GET_SYM));
          // Joins the nine parts into one string, writes it to the current output port and
          // flushes, so the line is not held in a buffer.
          ports.display(strings.stringAppend(parts));
          ports.forceOutput();
        }
      } else {
        // The message comes from calling getMessage on ex by name, so ex can be any object that
        // answers getMessage.
        Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYM));
        // The error type is taken from a YailRuntimeError; every other exception is labeled
        // "Runtime Error". The dialog's button reads "End Application".
        RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
            ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
            "End Application");
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    Symbol componentSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSymbol)) {
      Object boundComponent = lookupInFormEnvironment(componentSymbol);
      // Identity comparison: a different object registered under the same name does not receive
      // the event.
      if (boundComponent == component) {
        Object thunk = lookupHandler(componentName, eventName);
        try {
          // If no handler is bound, lookupHandler returns FALSE and applying it throws, which ends
          // up in the catch below and returns false.
          Scheme.apply.apply2(thunk, LList.makeList(args, 0));
          return true;
        } catch (Throwable e) {
          androidLogForm(e.getMessage());
          processException(e);
          return false;
        }
      } else {
        return false;
      }
    } else {
      // A name missing from the form environment has its delegation removed, so later events for
      // it no longer reach this method.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }
  }

  // handler lookup is in the form environment; names are interned symbols
  public Object lookupHandler(Object componentName, Object eventName) {
    // Turns the two names into a single symbol with EventDispatcher.makeFullEventName, which must
    // produce the same name that run() used to bind the handler, such as Canvas1$Touched. A
    // missing handler comes back as FALSE.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Builds the screen. It runs the declarations, publishes this instance, then replays the queues
   * in a fixed order: register events, create global variables, force deferred property promises,
   * create every component, apply component properties and finally call Initialize on each
   * component. Each later step relies on the earlier ones, for example properties can only be set
   * on components that already exist.
   */
  public void $define() throws Throwable {
    Language.setDefaults(Scheme.getInstance());
    try {
      // Errors from run() are reported but not rethrown, so building continues with whatever was
      // queued before the failure.
      run();
    } catch (Exception exception) {
      androidLogForm(exception.getMessage());
      processException(exception);
    }
    // Screen2 and the form-environment binding for Screen2 are both set after run(), because run()
    // resets them.
    Screen2 = this;
    addToFormEnvironment(SCREEN2_SYM, this);
    Pair eventPair;
    // The events list is walked as it stands, newest first. Each (component . event) pair is
    // registered for delegation to this form.
    for (Object o = events$Mnto$Mnregister; o != LList.Empty; o = eventPair.getCdr()) {
      try {
        eventPair = (Pair) o;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, o);
      }
      Object eventInfo = eventPair.getCar();
      Object componentName = lists.car.apply1(eventInfo);
      String componentNameString = componentName == null ? null : componentName.toString();
      Object eventName = lists.cdr.apply1(eventInfo);
      EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
    }
    try {
      // The-null-value is added last, so it sits at the head of the list; after the reverse it is
      // created after all the screen's own globals.
      addToGlobalVars(THE_NULL_VALUE_SYM, theNullValueThunk);
      Pair varPair;
      // Walks the reversed list, so globals are created in declaration order: speed50cent,
      // speed2euro, STOP, OrientationGO, then the-null-value. A queued name that is not a Symbol
      // raises WrongType.
      for (Object o = lists.reverse(global$Mnvars$Mnto$Mncreate); o != LList.Empty; o = varPair.getCdr()) {
        try {
          varPair = (Pair) o;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, o);
        }
        Object varVal = varPair.getCar();
        Object var = lists.car.apply1(varVal);
        Object valThunk = lists.cadr.apply1(varVal);
        Symbol varSymbol;
        try {
          varSymbol = (Symbol) var;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 0, var);
        }
        // Calls the thunk with no arguments and stores its result as the variable's initial value.
        addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
      }
      Pair thunkPair;
      for (Object o = lists.reverse(form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = thunkPair.getCdr()) {
        try {
          thunkPair = (Pair) o;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, o);
        }
        // Forcing runs each queued screen-property thunk once; a Promise caches its value, so
        // forcing it again would not re-apply the properties.
        misc.force(thunkPair.getCar());
      }
      // Create the components, then run their property thunks, then initialize them
      LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
      Pair createPair;
      for (Object o = componentDescriptors; o != LList.Empty; o = createPair.getCdr()) {
        try {
          createPair = (Pair) o;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, o);
        }
        Object componentInfo = createPair.getCar();
        Object componentName = lists.caddr.apply1(componentInfo);
        Object componentType = lists.cadr.apply1(componentInfo);
        Object containerName = lists.car.apply1(componentInfo);
        Symbol containerSymbol;
        try {
          containerSymbol = (Symbol) containerName;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
        }
        // The container is looked up by name. Because components are created in declaration order,
        // Canvas1 is already bound when Acinquantacent asks for it as its container.
        Object componentContainer = lookupInFormEnvironment(containerSymbol);
        // Builds the component reflectively from its class name with the container as the single
        // constructor argument.
        Object componentObject = Invoke.make.apply2(componentType, componentContainer);
        // Stores the new component into the public field of the same name, for example Canvas1,
        // which the last pass reads back.
        SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
        Symbol componentSymbol;
        try {
          componentSymbol = (Symbol) componentName;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 0, componentName);
        }
        addToFormEnvironment(componentSymbol, componentObject);
      }
      Pair initPair;
      for (Object o = componentDescriptors; o != LList.Empty; o = initPair.getCdr()) {
        try {
          initPair = (Pair) o;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, o);
        }
        Object componentInfo = initPair.getCar();
        Object initThunk = lists.cadddr.apply1(componentInfo);
        // Components queued with FALSE, such as OrientationSensor1, skip this step.
        if (initThunk != Boolean.FALSE) {
          Scheme.applyToArgs.apply1(initThunk);
        }
      }
      Pair callPair;
      for (Object o = componentDescriptors; o != LList.Empty; o = callPair.getCdr()) {
        try {
          callPair = (Pair) o;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, o);
        }
        Object componentInfo = callPair.getCar();
        Object componentName = lists.caddr.apply1(componentInfo);
        // Reads the component back from its field by name and hands it to callInitialize only
        // after every component exists and has its properties set.
        callInitialize(SlotGet.field.apply2(this, componentName));
      }
    } catch (YailRuntimeError exception) {
      processException(exception);
    }
  }

  /**
   * Joins the names of the given symbols into one interned symbol; symbols foo and Bar give
   * fooBar. An argument that is not a Symbol raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      // Names are pushed at the head of the list, so the list is reversed in place before the
      // strings are joined, which keeps the arguments' order.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) appended;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Returns Java null.
   */
  static Object nullThunk() {
    return null;
  }

  /**
   * Registers the module, creates the shared frame that points back to this instance, and wraps
   * each procedure and thunk in a ModuleMethod with its own selector index. This runs before
   * $define(), so the static thunk fields are set by the time run() queues them.
   */
  public Screen2() {
    ModuleInfo.register(this);
    Screen2$frame frame = new Screen2$frame();
    frame.$main = this;
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM_SYM, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENV_SYM, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENV_SYM, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENV_SYM, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENV_SYM, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS_SYM, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS_SYM, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS_SYM, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION_SYM, 4097);
    process$Mnexception = new ModuleMethod(frame, 11, PROCESS_EXCEPTION_SYM, 4097);
    dispatchEvent = new ModuleMethod(frame, 12, DISPATCH_EVENT_SYM, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 13, LOOKUP_HANDLER_SYM, 8194);
    // The source-location property gives this anonymous thunk a position for error reports.
    theNullValueThunk = new ModuleMethod(frame, 14, null, 0);
    theNullValueThunk.setProperty("source-location", "/tmp/runtime88794096406657715.scm:542");
    $define = new ModuleMethod(frame, 15, "$define", 0);
    speed50CentThunk = new ModuleMethod(frame, 16, null, 0);
    speed2EuroThunk = new ModuleMethod(frame, 17, null, 0);
    stopThunk = new ModuleMethod(frame, 18, null, 0);
    orientationGoThunk = new ModuleMethod(frame, 19, null, 0);
    screenSetupThunk = new ModuleMethod(frame, 20, null, 0);
    Screen2$Initialize = new ModuleMethod(frame, 21, SCREEN2_INITIALIZE_SYM, 0);
    canvasReplThunk = new ModuleMethod(frame, 22, null, 0);
    canvasInitThunk = new ModuleMethod(frame, 23, null, 0);
    Canvas1$Touched = new ModuleMethod(frame, 24, CANVAS1_TOUCHED_SYM, 12291);
    Canvas1$Flung = new ModuleMethod(frame, 25, CANVAS1_FLUNG_SYM, 20485);
    spriteReplThunk = new ModuleMethod(frame, 26, null, 0);
    spriteInitThunk = new ModuleMethod(frame, 27, null, 0);
    Acinquantacent$Dragged = new ModuleMethod(frame, 28, ACIN_DRAGGED_SYM, 24582);
    OrientationSensor1$OrientationChanged = new ModuleMethod(frame, 29, ORIENTATION_SENSOR1_ORIENTATION_CHANGED_SYM, 12291);
  }

  /**
   * Returns TRUE and touches no state.
   */
  static Boolean trueThunk() {
    return Boolean.TRUE;
  }

  /**
   * Returns FALSE and touches no state.
   */
  static Boolean falseThunk() {
    return Boolean.FALSE;
  }

  /**
   * Uses FALSE as the not-found value. processException and dispatchEvent therefore treat an
   * unbound name the same as one bound to FALSE.
   */
  public Object lookupInFormEnvironment(Symbol symbolName) {
    return lookupInFormEnvironment(symbolName, Boolean.FALSE);
  }

  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer savedConsumer = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run($ctx);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup($ctx, failure, savedConsumer);
  }

  /**
   * Throws its argument without wrapping it. The unchecked cast to T lets a checked Throwable
   * leave methods that do not declare it, and the RuntimeException return type lets callers write
   * throw rethrow(e) even though the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
