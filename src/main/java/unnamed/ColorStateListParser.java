/*
 * Builds a ColorStateList from a <selector> XML resource. createFromXml moves the parser to the
 * first start tag and hands over to createFromXmlInner, which walks the direct <item> children.
 * For each item it reads the color, alpha and L* attributes and turns the remaining attributes
 * into a state spec. When an alpha or a valid L* is present, the alpha is scaled and the lightness
 * is moved to the requested L* by searching color-appearance space at the color's hue. Colors and
 * specs collect in parallel growing arrays that are trimmed when the selector closes. An item
 * color that names another color state list is parsed recursively for its default color.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.notecel.prazplus.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListParser {

    /**
     * Holds one reusable TypedValue per thread, created on first use, so resolving color
     * references stops allocating after that and threads never share a value.
     */
    public static final ThreadLocal sTempTypedValue = new ThreadLocal();

    public static ColorStateList createFromXml(Resources r, XmlResourceParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
        int type;
        AttributeSet attrs = Xml.asAttributeSet(parser);
        // Skips events before the root element, such as START_DOCUMENT and whitespace text.
        // Reaching END_DOCUMENT first means the resource has no element.
        while ((type=parser.next()) != XmlPullParser.START_TAG &&
                type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        return createFromXmlInner(r, parser, attrs, theme);
    }

    /**
     * The parser must already sit on the root start tag, and any name other than "selector" throws
     * with the parser position.
     */
    public static ColorStateList createFromXmlInner(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        ColorStateList colorStateList;
        String name = parser.getName();
        if (name.equals("selector")) {
            int depth;
            TypedArray anum;
            int i;
            int type;
            float alpha = 1.0f;
            float l_prime = -1.0f;
            // depth2 is the depth of the selector's direct children; only <item> tags at this
            // depth are read, and deeper tags are ignored.
            int depth2 = parser.getDepth() + 1;
            int[][] stateSpecList = new int[20][];
            // Colors and state specs are kept at matching indexes in two arrays of the same
            // length, starting with room for 20 items.
            int[] colorList = new int[stateSpecList.length];
            int listSize = 0;
            while (true) {
                int next = parser.next();
                type = next;
                // The loop ends at END_DOCUMENT (1) or at an END_TAG (3) shallower than the items,
                // which is the closing selector tag. Every other event falls through to the next
                // read.
                if (next != 1 && ((depth = parser.getDepth()) >= depth2 || type != 3)) {
                    if (type == 2 && depth <= depth2 && parser.getName().equals("item")) {
                        int color = -65281;
                        // With a theme, styled attributes are obtained so that theme attribute
                        // references in an item can resolve; without one, plain resource
                        // attributes are read.
                        if (theme == null) {
                            anum = r.obtainAttributes(attrs, StyleableAttrs.COLOR_STATE_LIST_ITEM);
                        } else {
                            anum = theme.obtainStyledAttributes(attrs, StyleableAttrs.COLOR_STATE_LIST_ITEM, 0, 0);
                        }
                        // Index 0 holds the item color. When it names a resource, that resource is
                        // resolved to tell a plain color from a nested XML file.
                        int baseColor = anum.getResourceId(0, -1);
                        if (baseColor != -1) {
                            TypedValue value = (TypedValue) sTempTypedValue.get();
                            if (value == null) {
                                value = new TypedValue();
                                sTempTypedValue.set(value);
                            }
                            r.getValue(baseColor, value, true);
                            // Types 28 to 31 are TypedValue's color integer types, so the color is
                            // read directly.
                            if (value.type >= 28 && value.type <= 31) {
                                color = anum.getColor(0, -65281);
                            } else {
                                // Otherwise the resource is opened as XML and parsed as another
                                // color state list, and its default color is used. Any failure
                                // falls back to reading the attribute as a color, with -65281 as
                                // the value when nothing is set.
                                try (XmlResourceParser nested = r.getXml(baseColor)) {
                                    color = createFromXml(r, nested, theme).getDefaultColor();
                                } catch (Exception e) {
                                    color = anum.getColor(0, -65281);
                                }
                            }
                        } else {
                            color = anum.getColor(0, -65281);
                        }
                        // Alpha comes from index 1, else index 3, else 1.0. It is reassigned for
                        // every item, so one item's alpha never carries over to the next.
                        if (anum.hasValue(1)) {
                            alpha = anum.getFloat(1, 1.0f);
                        } else if (anum.hasValue(3)) {
                            alpha = anum.getFloat(3, 1.0f);
                        } else {
                            alpha = 1.0f;
                        }
                        // L* uses index 2 only on API 31 and above and only when present;
                        // otherwise it reads index 4. A value of -1 means no L* was given.
                        if (Build.VERSION.SDK_INT >= 31 && anum.hasValue(2)) {
                            l_prime = anum.getFloat(2, -1.0f);
                        } else {
                            l_prime = anum.getFloat(4, -1.0f);
                        }
                        // Recycling returns the TypedArray to the framework, so the array must not
                        // be read after this line.
                        anum.recycle();
                        int attrCount = attrs.getAttributeCount();
                        int[] stateSpec = new int[attrCount];
                        int j = 0;
                        // Each attribute whose name resource is not one of the four listed ids
                        // becomes a state entry: its id when the value is true, the negated id
                        // when false. state_pressed="true" with state_enabled="false" gives
                        // [pressed, -enabled], and an item with no state attributes gets an empty
                        // spec that matches any state.
                        for (i = 0; i < attrCount; i++) {
                            int stateResId = attrs.getAttributeNameResource(i);
                            if (!(stateResId == 16843173 || stateResId == 16843551 || stateResId == R.attr.alpha || stateResId == R.attr.lStar)) {
                                int j2 = j + 1;
                                if (attrs.getAttributeBooleanValue(i, false)) {
                                    j = j2;
                                } else {
                                    stateResId = -stateResId;
                                    j = j2;
                                }
                                stateSpec[j - 1] = stateResId;
                            }
                        }
                        // trimStateSet cuts the array to the j entries actually filled, dropping
                        // the slots left unused by the skipped attributes.
                        int[] stateSpec2 = StateSet.trimStateSet(stateSpec, j);
                        // Only L* values from 0 to 100 trigger the lightness adjustment; the -1
                        // default leaves it off.
                        boolean hasL = l_prime >= 0.0f && l_prime <= 100.0f;
                        if (alpha != 1.0f || hasL) {
                            // Scales the color's own alpha by the alpha attribute and rounds. An
                            // alpha of 255 with an attribute of 0.5 gives 127.5 + 0.5, stored as
                            // 128. The clamp handles attribute values outside 0 to 1.
                            int baseAlpha = (int) (((float) Color.alpha(color)) * alpha + 0.5f);
                            int alpha2 = baseAlpha < 0 ? 0 : baseAlpha > 255 ? 255 : baseAlpha;
                            if (hasL) {
                                ColorAppearance cam = ColorAppearance.fromColor(color);
                                float chroma = cam.chroma;
                                AppearanceConditions conditions = AppearanceConditions.DEFAULT;
                                // Colors with chroma under 1, or a target L* below 0.5 or at least
                                // 99.5, take ColorMath.colorFromLStar directly and skip the hue
                                // search.
                                if (chroma < 1.0f || Math.round(l_prime) <= 0.0d || Math.round(l_prime) >= 100.0d) {
                                    color = ColorMath.colorFromLStar(l_prime);
                                } else {
                                    float hue = cam.hue < 0.0f ? 0.0f : Math.min(360.0f, cam.hue);
                                    float low = 0.0f;
                                    float high = chroma;
                                    float midChroma = chroma;
                                    boolean isFirstLoop = true;
                                    boolean resolved = false;
                                    ColorAppearance answer = null;
                                    // Binary search over chroma, each step searching lightness for the requested L*
                                    while (Math.abs(low - high) >= 0.4f) {
                                        float bestDeltaL = 1000.0f;
                                        float bestDeltaE = 1000.0f;
                                        float lowJ = 0.0f;
                                        float highJ = 100.0f;
                                        ColorAppearance bestCam = null;
                                        // Bisects J until the interval is at most 0.01 wide. A
                                        // candidate whose L* is below the target raises lowJ;
                                        // otherwise highJ falls.
                                        while (Math.abs(lowJ - highJ) > 0.01f) {
                                            float midJ = (highJ - lowJ) / 2.0f + lowJ;
                                            int d = ColorAppearance.fromJch(midJ, midChroma, hue).toColor(AppearanceConditions.DEFAULT);
                                            float[] fArr = ColorMath.SRGB_TO_XYZ[1];
                                            // Row 1 of the sRGB-to-XYZ matrix, applied to the
                                            // linearized channels, gives luminance Y on a 0 to 100
                                            // scale. Dividing by 100 and applying the CIE L*
                                            // formula gives the candidate's L*: 116·∛Y − 16 above
                                            // 0.008856, and 903.2963·Y below it.
                                            float r2 = (fArr[0] * ColorMath.linearize(Color.red(d))) + (fArr[1] * ColorMath.linearize(Color.green(d))) + (fArr[2] * ColorMath.linearize(Color.blue(d)));
                                            float y = r2 / 100.0f;
                                            float f = (y > 0.008856452f ? 116.0f * ((float) Math.cbrt((double) y)) - 16.0f : 903.2963f * y);
                                            float l_delta = Math.abs(l_prime - f);
                                            // A candidate within 0.2 L* of the target is checked
                                            // for hue drift. It is compared with the same J and
                                            // chroma at the requested hue, and the J*, a*, b*
                                            // distance d becomes cost = 1.41·d^0.63. The last
                                            // candidate in the bisection with cost at most 1 is
                                            // kept.
                                            if (l_delta < 0.2f) {
                                                ColorAppearance cam2 = ColorAppearance.fromColor(d);
                                                ColorAppearance sliceCam = ColorAppearance.fromJch(cam2.lightness, cam2.chroma, hue);
                                                float deltaJ = cam2.jStar - sliceCam.jStar;
                                                float deltaA = cam2.aStar - sliceCam.aStar;
                                                float deltaB = cam2.bStar - sliceCam.bStar;
                                                float cost = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)), 0.63) * 1.41);
                                                if (cost <= 1.0f) {
                                                    bestDeltaE = cost;
                                                    bestDeltaL = l_delta;
                                                    bestCam = cam2;
                                                }
                                            }
                                            // The early exit needs both deltas to be exactly 0, so
                                            // the bisection usually runs until the J interval
                                            // closes.
                                            if (bestDeltaL == 0.0f && bestDeltaE == 0.0f) {
                                                break;
                                            } else if (f < l_prime) {
                                                lowJ = midJ;
                                            } else {
                                                highJ = midJ;
                                            }
                                        }
                                        // The first pass tries the full chroma, and a hit ends the
                                        // search with that color. A miss starts a bisection of
                                        // chroma between 0 and the original chroma.
                                        if (isFirstLoop) {
                                            if (bestCam != null) {
                                                color = bestCam.toColor(conditions);
                                                resolved = true;
                                                break;
                                            }
                                            midChroma = (high - low) / 2.0f + low;
                                            isFirstLoop = false;
                                        } else {
                                            // A miss lowers the chroma ceiling, while a hit is
                                            // remembered and raises the floor. answer therefore
                                            // holds the highest chroma found so far with a fitting
                                            // lightness, and the loop stops once the range is
                                            // under 0.4.
                                            if (bestCam == null) {
                                                high = midChroma;
                                            } else {
                                                answer = bestCam;
                                                low = midChroma;
                                            }
                                            midChroma = (high - low) / 2.0f + low;
                                        }
                                    }
                                    if (!resolved) {
                                        // If no candidate was found at any chroma tried, the color
                                        // falls back to ColorMath.colorFromLStar.
                                        if (answer == null) {
                                            color = ColorMath.colorFromLStar(l_prime);
                                        } else {
                                            color = answer.toColor(conditions);
                                        }
                                    }
                                }
                            }
                            // Replaces the top byte with the scaled alpha and keeps the RGB bits
                            // of the possibly adjusted color.
                            color = ((alpha2 << 24) & -16777216) | (16777215 & color);
                        }
                        listSize++;
                        if (listSize > colorList.length) {
                            // Growth gives 8 slots when the old size was 4 or less and doubles the
                            // size otherwise. Because the arrays start at 20, the 21st item grows
                            // them to 40.
                            int[] newColorList = new int[(listSize - 1 <= 4 ? 8 : (listSize - 1) * 2)];
                            System.arraycopy(colorList, 0, newColorList, 0, listSize - 1);
                            colorList = newColorList;
                        }
                        colorList[listSize - 1] = color;
                        if (listSize > stateSpecList.length) {
                            // The state spec array grows by the same rule, and Array.newInstance
                            // keeps its int[] component type.
                            int[][] newStateSpecList = (int[][]) Array
                                    .newInstance(stateSpecList.getClass().getComponentType(), listSize - 1 <= 4 ? 8 : (listSize - 1) * 2);
                            System.arraycopy(stateSpecList, 0, newStateSpecList, 0, listSize - 1);
                            stateSpecList = newStateSpecList;
                        }
                        stateSpecList[listSize - 1] = stateSpec2;
                    }
                } else {
                    break;
                }
            }
            // Copies only the listSize filled entries, so an empty selector gives a ColorStateList
            // with no states.
            int[] colors = new int[listSize];
            int[][] stateSpecs = new int[listSize][];
            System.arraycopy(colorList, 0, colors, 0, listSize);
            System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
            colorStateList = new ColorStateList(stateSpecs, colors);
        } else {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        return colorStateList;
    }
}
