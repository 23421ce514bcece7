/*
 * Composes a home screen for a video catalogue. renderHomeScreen holds the catalogue, platform,
 * continue-watching, loading and error state and starts the effects that fill them. It draws a
 * backdrop from the current hero item, then stacks the hero carousel and the section renderers
 * beneath. Every render method repeats one restartable pattern: fold the parameters into a dirty
 * bitmask, skip the body when nothing changed, open layout nodes through the composer, then
 * register a restart object holding the original arguments. renderSelectableRow resolves a
 * remembered id order back to items and feeds its head to renderPreviewCard. buildDetailsArgs and
 * removeFromSelection are plain helpers on item lists and id lists.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class HomeScreenKt {

    public static final int DEFAULT_INDEX = 0;

    private static final int PREVIEW_CARD_WIDTH_DP = 196;

    private static final int HERO_HEIGHT_DP = 180;

    private static final int HERO_OVERLAP_DP = 18;

    private static final int HOME_CARD_WIDTH_DP = 90;

    private static final long HERO_CAROUSEL_INTERVAL_MS = 6500L;

    /**
     * Fixed lower-case keyword list, built once when the class loads. getPlatformKeywords returns
     * this same instance rather than a copy, so every caller sees one shared list object.
     */
    private static final List<String> PLATFORM_KEYWORDS = ra1.P(new String[]{"netflix", "disney", "hbo", "max", "prime", "globoplay", "paramount", "apple"});

    public static final void renderContinueWatchingSection(List items, Dimens dimens, Function1 onItemClick, Function0 onSeeAll, Composer composer, int changed) {
        // The radius 10 feeds both the tile's clip through h92.i and its clickable shape, so one
        // value keeps the two in step.
        Integer cornerRadius = 10;
        re verticalArrangement = ra1.n;
        composer.startRestartGroup(-797019909);
        int dirty;
        // Each parameter slot is settled the same way. If the caller left the slot's bits at zero,
        // the composer compares the argument with the previous call and writes 4 (changed) or 2
        // (same). If the caller already filled the slot, its bits are kept and no comparison is
        // made. The slot values are 4 and 2 for items, 32 and 16 for dimens, 256 and 128 for
        // onItemClick, and 2048 and 1024 for onSeeAll.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(dimens) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSeeAll) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of each slot. The masked value equals 1170 (2 | 16 |
        // 128 | 1024) only when all four slots report "same" and bit 0 is clear, the one case
        // where the second argument is false and the body may be skipped. If items alone changed,
        // the slot holds 4 instead of 2, the masked value becomes 1168 and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            fv columnPolicy = dv.a(verticalArrangement, a4.x, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            u32 localMap = composer.m();
            pr1 modifier = pr1.a;
            sr1 columnModifier = hz1.Z(composer, modifier);
            wy nodeFactory = lx.b;
            // Every layout node in this file opens with the same sequence. composer.S picks
            // between l(nodeFactory) and p0(). Then the measure policy, the local map, the key
            // hash, the reuse hook and the materialized modifier are applied in that order. Each
            // opening is balanced later by a q(true).
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            mb setMeasurePolicy = lx.e;
            z91.z(composer, setMeasurePolicy, columnPolicy);
            mb setLocalMap = lx.d;
            z91.z(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            mb setKeyHash = lx.f;
            z91.w(composer, keyHashValue, setKeyHash);
            o5 reuseHook = lx.g;
            z91.y(composer, reuseHook);
            mb setModifier = lx.c;
            z91.z(composer, setModifier, columnModifier);
            // The dimens slot sits in bits 4 to 6 both here and in renderSectionTitle. dirty &
            // 0x70 therefore forwards this method's dimens result without shifting, and the
            // heading does not compare dimens a second time.
            int dimensFlags = dirty & 0x70;
            // The heading reads "Continuar assistindo" (continue watching). The 6 fills both bits
            // of the title slot, so renderSectionTitle never compares this constant string. With
            // dimens unchanged its flags become 6 | 16 = 22, and 22 & 0x13 gives 18, which lets
            // the heading skip.
            renderSectionTitle("Continuar assistindo", dimens, composer, dimensFlags | 6);
            e81.d(composer, qr2.d(modifier, dimens.dp(14)));
            sr1 rowModifier = vp1.O(qr2.b(modifier, 1.0F), vp1.N(composer), false);
            float rowSpacing = dimens.dp(16);
            // Cards are spaced 16 apart and aligned with a4.u. The see-all tile is emitted in the
            // same row after the last card, so it always comes at the end.
            qi2 rowPolicy = pi2.a(new te(rowSpacing, new id(1, (byte) 0)), a4.u, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            u32 rowLocalMap = composer.m();
            sr1 rowMaterialized = hz1.Z(composer, rowModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            z91.z(composer, setMeasurePolicy, rowPolicy);
            z91.z(composer, setLocalMap, rowLocalMap);
            h92.s(rowKeyHash, composer, setKeyHash, composer, reuseHook);
            z91.z(composer, setModifier, rowMaterialized);
            composer.c0(-1651732903);
            // The raw list is read as ResumeRepository.ResumeEntry values; an element of any other
            // type fails with ClassCastException inside this loop. An empty list still draws the
            // heading and the see-all tile.
            for (ResumeRepository.ResumeEntry entry : (List<ResumeRepository.ResumeEntry>) items) {
                // Progress is the watched fraction. positionMs 30000 with durationMs 120000 gives
                // 0.25. A duration of zero or less yields null instead of a division by zero.
                Float progress = entry.getDurationMs() > 0L ? Float.valueOf((float) entry.getPositionMs() / entry.getDurationMs()) : null;
                String title = entry.getTitle();
                String imageUrl = entry.getPosterUrl();
                String subtitle = entry.getEpisodeLabel();
                // The remembered callback is replaced when onItemClick's slot reads 256, meaning
                // the caller passed a different callback, or when this entry differs from the one
                // stored at this loop position. Otherwise the earlier ValueClickCallback instance
                // is reused.
                boolean invalid = (dirty & 0x380) == 256 | composer.changed(entry);
                Object clickHandler = composer.rememberedValue();
                if (invalid || clickHandler == px.a) {
                    clickHandler = new ValueClickCallback(11, onItemClick, entry);
                    composer.updateRememberedValue(clickHandler);
                }
                // Each card gets the entry's title, poster URL, the fraction above and the episode
                // label as subtitle, together with the remembered click callback.
                vp1.i(title, dimens, null, null, imageUrl, false, 90, progress, subtitle, (Function0) clickHandler, composer,
                        dimensFlags | 0x180000, 44);
            }
            composer.q(false);
            // The see-all tile is 90 wide, with 135 passed to oo1.e. It is clipped and made
            // clickable with the same 10 rounding and painted with AppColors.surface(). Its click
            // goes straight to onSeeAll, with no remembered wrapper.
            sr1 seeAllClickable = h92.i(dimens, cornerRadius,
                    w71.y(oo1.e(135, dimens, qr2.i(modifier, dimens.dp(90))), dimens, ji2.b(dimens.dp(cornerRadius)), false,
                            false, onSeeAll, 28));
            sr1 seeAllModifier = hz1.u(seeAllClickable, AppColors.surface(), z40.k);
            sn1 boxPolicy = zm.d(a4.p, false);
            int boxKeyHash = Long.hashCode(composer.T);
            u32 boxLocalMap = composer.m();
            sr1 boxMaterialized = hz1.Z(composer, seeAllModifier);
            wy boxNodeFactory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(boxNodeFactory);
            } else {
                composer.p0();
            }
            mb boxSetMeasurePolicy = lx.e;
            z91.z(composer, boxSetMeasurePolicy, boxPolicy);
            mb boxSetLocalMap = lx.d;
            z91.z(composer, boxSetLocalMap, boxLocalMap);
            Integer boxKeyHashValue = boxKeyHash;
            mb boxSetKeyHash = lx.f;
            z91.w(composer, boxKeyHashValue, boxSetKeyHash);
            o5 boxReuseHook = lx.g;
            z91.y(composer, boxReuseHook);
            mb boxSetModifier = lx.c;
            z91.z(composer, boxSetModifier, boxMaterialized);
            fv labelPolicy = dv.a(verticalArrangement, a4.y, composer, 48);
            int labelKeyHash = Long.hashCode(composer.T);
            u32 labelLocalMap = composer.m();
            sr1 labelMaterialized = hz1.Z(composer, modifier);
            composer.g0();
            if (composer.S) {
                composer.l(boxNodeFactory);
            } else {
                composer.p0();
            }
            z91.z(composer, boxSetMeasurePolicy, labelPolicy);
            z91.z(composer, boxSetLocalMap, labelLocalMap);
            h92.s(labelKeyHash, composer, boxSetKeyHash, composer, boxReuseHook);
            z91.z(composer, boxSetModifier, labelMaterialized);
            w23.b("\u203a", null, AppColors.textPrimary(), dimens.sp(22), vr0.r, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0,
                    262058);
            w23.b("Ver todos", null, AppColors.textPrimary(), dimens.sp(12), vr0.q, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0,
                    262058);
            // These four q(true) calls close, innermost first, the four nodes opened above: the
            // label column, the tile box, the card row and the outer column.
            composer.q(true);
            composer.q(true);
            composer.q(true);
            composer.q(true);
        } else {
            // When shouldExecute declines, skipToGroupEnd keeps the previously emitted content in
            // place without running any of the body.
            composer.skipToGroupEnd();
        }
        // The restart object stores the original changed value, not dirty, along with all four
        // arguments. HomeSectionRestart is shared with the hero and platform sections, and each
        // passes its own trailing number (4 here).
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new HomeSectionRestart(items, dimens, onItemClick, onSeeAll, changed, 4);
        }
    }

    /**
     * Shows one hero item at a time from items, with shading layers and, for more than one item, a
     * row of position dots. The current index and a paused flag live in remembered state and are
     * handed to HeroTimerEffect. A separate HeroItemReportEffect is built from
     * onCurrentItemChanged and the item at the current index. items must not be empty, because the
     * lookup below reads from it unconditionally; renderHomeScreen only calls this with a
     * non-empty hero list.
     */
    public static final void renderHeroCarousel(List items, Dimens dimens, Function1 onItemClick, Function1 onCurrentItemChanged, Composer composer, int changed) {
        Float one = 1.0F;
        Float zero = 0.0F;
        composer.startRestartGroup(-492723483);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(dimens) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCurrentItemChanged) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The index state is recreated at 0 whenever items compares unequal to the previous
            // list. A new list therefore starts from its first item, while an equal list keeps the
            // current position.
            boolean itemsChanged = composer.changed(items);
            Object indexSlot = composer.rememberedValue();
            zo empty = px.a;
            if (itemsChanged || indexSlot == empty) {
                indexSlot = aa1.v(0);
                composer.updateRememberedValue(indexSlot);
            }
            ChannelListState currentIndex = (ChannelListState) indexSlot;
            // The paused flag is created once with false and is never reset here, even when items
            // changes. The timer effect and every HeroSlide receive this same state object.
            Object pausedSlot = composer.rememberedValue();
            if (pausedSlot == empty) {
                pausedSlot = aa1.v(Boolean.FALSE);
                composer.updateRememberedValue(pausedSlot);
            }
            ChannelListState pausedState = (ChannelListState) pausedSlot;
            // The timer effect object is rebuilt when the items instance or the index state object
            // changes. Because a new list also replaces the index state, a new list always yields
            // a fresh effect bound to the fresh index.
            boolean timerInvalid = composer.changedInstance(items) | composer.changed(currentIndex);
            Object timerEffect = composer.rememberedValue();
            if (timerInvalid || timerEffect == empty) {
                timerEffect = new HeroTimerEffect(items, pausedState, currentIndex, null);
                composer.updateRememberedValue(timerEffect);
            }
            hz1.h(composer, (Function2) timerEffect, items);
            // The stored index goes through b91.q with the bounds 0 and items.size() - 1 before it
            // indexes the list; for three items those bounds are 0 and 2. The element is then cast
            // to HomeCardItem, so the list must hold that type.
            HomeCardItem currentItem = (HomeCardItem) items.get(b91.q(((Number) currentIndex.getValue()).intValue(), 0, items.size() - 1));
            // (dirty & 0x1c00) == 2048 holds only when the onCurrentItemChanged slot reports a new
            // callback. renderHomeScreen passes 0xc00 in that slot, so when called from there only
            // a different currentItem rebuilds the report effect.
            boolean notifyInvalid = (dirty & 0x1c00) == 2048 | composer.changed(currentItem);
            Object notifyEffect = composer.rememberedValue();
            if (notifyInvalid || notifyEffect == empty) {
                notifyEffect = new HeroItemReportEffect(onCurrentItemChanged, currentItem, null);
                composer.updateRememberedValue(notifyEffect);
            }
            hz1.h(composer, (Function2) notifyEffect, currentItem);
            // One HeroController is created for the lifetime of this carousel's composition.
            // HeroSlide and HeroFocusHandOffEffect both receive this same instance across item
            // changes.
            Object controllerSlot = composer.rememberedValue();
            if (controllerSlot == empty) {
                controllerSlot = new HeroController();
                composer.updateRememberedValue(controllerSlot);
            }
            HeroController heroController = (HeroController) controllerSlot;
            String currentId = currentItem.getId();
            boolean itemEffectInvalid = composer.changed(currentItem);
            Object itemEffect = composer.rememberedValue();
            // The hand-off effect object is rebuilt for every different currentItem. hz1.h
            // receives currentId, not the item, as its third argument.
            if (itemEffectInvalid || itemEffect == empty) {
                itemEffect = new HeroFocusHandOffEffect(currentItem, heroController, null);
                composer.updateRememberedValue(itemEffect);
            }
            hz1.h(composer, (Function2) itemEffect, currentId);
            pr1 modifier = pr1.a;
            sr1 boxModifier = oo1.e(252, dimens, qr2.b(modifier, 1.0F));
            sn1 boxPolicy = zm.d(a4.l, false);
            int keyHash = Long.hashCode(composer.T);
            u32 localMap = composer.m();
            sr1 boxMaterialized = hz1.Z(composer, boxModifier);
            wy nodeFactory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            mb setMeasurePolicy = lx.e;
            z91.z(composer, setMeasurePolicy, boxPolicy);
            mb setLocalMap = lx.d;
            z91.z(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            mb setKeyHash = lx.f;
            z91.w(composer, keyHashValue, setKeyHash);
            o5 reuseHook = lx.g;
            z91.y(composer, reuseHook);
            mb setModifier = lx.c;
            z91.z(composer, setModifier, boxMaterialized);
            a4 boxScope = a4.B;
            p73 fadeSpec = ji3.R(700, null, 6);
            OnlineState currentIndexValue = currentIndex;
            // The slide content receives dimens, heroController, onItemClick and pausedState, so
            // the slides, the timer and the hand-off effect are linked through those shared
            // objects. fadeSpec is built from 700, and the label "heroCarousel" is passed with
            // currentItem.
            m81.c(currentItem, null, fadeSpec, "heroCarousel",
                    m81.H(-1663010214, new HeroSlide(dimens, heroController, onItemClick, pausedState, 1), composer), composer, 28032);
            gn0 fillMax = qr2.c;
            // The first shading uses the background colour with factor 0.85 through nu.c at stop
            // 0, turns transparent at 0.15, and stays transparent to 1.
            t12[] topStops = new t12[3];
            long topShade = nu.c(0.85F, AppColors.background());
            nu topColor = new nu(topShade);
            topStops[0] = new t12(zero, topColor);
            Float fadeEnd = 0.15F;
            long transparent = nu.f;
            nu fadeColor = new nu(transparent);
            topStops[1] = new t12(fadeEnd, fadeColor);
            nu endColor = new nu(transparent);
            topStops[2] = new t12(one, endColor);
            zm.a(hz1.t(fillMax, k92.s(topStops), null, 6), composer, 0);
            // The second shading stays transparent from 0 to 0.88 and reaches the background
            // colour with factor 0.7 at 1. Its start point is (0, 0); its end point has an
            // infinite first coordinate and 0 as the second.
            nu startColor = new nu(transparent);
            t12 startStop = new t12(zero, startColor);
            Float middle = 0.88F;
            nu middleColor = new nu(transparent);
            t12 middleStop = new t12(middle, middleColor);
            long bottomShade = nu.c(0.7F, AppColors.background());
            nu bottomColor = new nu(bottomShade);
            // start and end offsets are packed as two floats in one long
            zm.a(hz1.t(fillMax,
                    k92.q(Arrays.copyOf(new t12[]{startStop, middleStop, new t12(one, bottomColor)}, 3),
                    (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL), null, 6), composer, 0);
            // Indicator dots are drawn only when there is more than one item, so a single hero
            // item gets no indicator row. The c0 keys differ between the two branches.
            if (items.size() > 1) {
                composer.c0(1886571780);
                // The indicator row is positioned through boxScope with a4.t, receives 20 via
                // h92.g, and spaces its dots 6 apart.
                sr1 indicatorModifier = h92.g(20, dimens, boxScope.a(a4.t));
                float indicatorSpacing = dimens.dp(6);
                qi2 rowPolicy = pi2.a(new te(indicatorSpacing, new id(1, (byte) 0)), a4.u, composer, 0);
                int rowKeyHash = Long.hashCode(composer.T);
                u32 rowLocalMap = composer.m();
                sr1 rowMaterialized = hz1.Z(composer, indicatorModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                z91.z(composer, setMeasurePolicy, rowPolicy);
                z91.z(composer, setLocalMap, rowLocalMap);
                h92.s(rowKeyHash, composer, setKeyHash, composer, reuseHook);
                z91.z(composer, setModifier, rowMaterialized);
                composer.c0(292131883);
                Iterator iterator = items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    int nextIndex = index + 1;
                    // index goes negative only if the counter overflows past Integer.MAX_VALUE; in
                    // that case ra1.i0 is called and the code throws.
                    if (index < 0) {
                        ra1.i0();
                        throw null;
                    }
                    HomeCardItem item = (HomeCardItem) element;
                    // The dot at the current index is 18 wide and uses AppColors.accent(); every
                    // other dot is 8 wide and uses AppColors.textPrimary() at factor 0.4. With
                    // three items and index 1, the widths are 8, 18, 8. Both checks read the index
                    // state, so a change of index resizes and recolours the dots on the next
                    // composition.
                    sr1 dotModifier = hz1.F(oo1.e(4, dimens, qr2.i(modifier,
                            dimens.dp(index == ((Number) currentIndexValue.getValue()).intValue() ? 18 : 8))), ji2.a());
                    long dotColor;
                    if (index == ((Number) currentIndexValue.getValue()).intValue()) {
                        dotColor = AppColors.accent();
                    } else {
                        dotColor = nu.c(0.4F, AppColors.textPrimary());
                    }
                    zm.a(hz1.u(dotModifier, dotColor, z40.k), composer, 0);
                    index = nextIndex;
                }
                composer.q(false);
                composer.q(true);
            } else {
                composer.c0(1859231671);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new HomeSectionRestart(items, dimens, onItemClick, onCurrentItemChanged, changed, 5);
        }
    }

    /**
     * Builds the whole home screen: a full-size box with an optional backdrop, then a column
     * holding the hero carousel and a second column whose content is an error message, a loading
     * indicator or the stack of sections. Only dimens is compared (bits 1 to 3 of dirty); the two
     * callbacks are never checked. The body can therefore be skipped only when changed already
     * carries 16 and 128 and dimens reports 2, giving 146 under the mask 0x93.
     */
    public static final void renderHomeScreen(int changed, Composer composer, Function0 onSeeAllContinueWatching, Function1 onOpenItem, Dimens dimens) {
        Integer bottomSpacing = 28;
        Integer horizontalPadding = 24;
        Integer sectionSpacing = 30;
        composer.startRestartGroup(1048573791);
        int dirty = changed | (composer.changed(dimens) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The first seven state holders are created once and never reset by this method.
            // Sections, platforms, platform items and continue-watching start as gh0.k. The
            // selected platform and the error start as null. Loading starts as true, so the
            // loading branch shows until something writes false or an error.
            Object sectionsSlot = composer.rememberedValue();
            zo empty = px.a;
            gh0 emptyList = gh0.k;
            if (sectionsSlot == empty) {
                sectionsSlot = aa1.v(emptyList);
                composer.updateRememberedValue(sectionsSlot);
            }
            ChannelListState sectionsState = (ChannelListState) sectionsSlot;
            Object platformsSlot = composer.rememberedValue();
            if (platformsSlot == empty) {
                platformsSlot = aa1.v(emptyList);
                composer.updateRememberedValue(platformsSlot);
            }
            ChannelListState platformsState = (ChannelListState) platformsSlot;
            Object selectedPlatformSlot = composer.rememberedValue();
            if (selectedPlatformSlot == empty) {
                selectedPlatformSlot = aa1.v(null);
                composer.updateRememberedValue(selectedPlatformSlot);
            }
            ChannelListState selectedPlatformState = (ChannelListState) selectedPlatformSlot;
            Object platformItemsSlot = composer.rememberedValue();
            if (platformItemsSlot == empty) {
                platformItemsSlot = aa1.v(emptyList);
                composer.updateRememberedValue(platformItemsSlot);
            }
            ChannelListState platformItemsState = (ChannelListState) platformItemsSlot;
            Object continueWatchingSlot = composer.rememberedValue();
            if (continueWatchingSlot == empty) {
                continueWatchingSlot = aa1.v(emptyList);
                composer.updateRememberedValue(continueWatchingSlot);
            }
            ChannelListState continueWatchingState = (ChannelListState) continueWatchingSlot;
            Object loadingSlot = composer.rememberedValue();
            if (loadingSlot == empty) {
                loadingSlot = aa1.v(Boolean.TRUE);
                composer.updateRememberedValue(loadingSlot);
            }
            ChannelListState loadingState = (ChannelListState) loadingSlot;
            Object errorSlot = composer.rememberedValue();
            if (errorSlot == empty) {
                errorSlot = aa1.v(null);
                composer.updateRememberedValue(errorSlot);
            }
            ChannelListState errorState = (ChannelListState) errorSlot;
            // The continue-watching effect is created once with only continueWatchingState. It is
            // passed to hz1.h with Unit.INSTANCE as the key argument, which is the same constant
            // on every composition.
            Object continueWatchingEffect = composer.rememberedValue();
            if (continueWatchingEffect == empty) {
                continueWatchingEffect = new ContinueWatchingEffect(continueWatchingState, null);
                composer.updateRememberedValue(continueWatchingEffect);
            }
            Function2 continueWatchingLoader = (Function2) continueWatchingEffect;
            Unit unit = Unit.INSTANCE;
            hz1.h(composer, continueWatchingLoader, unit);
            // The catalogue effect receives the loading, platforms, sections and error states
            // together. These four states are exactly what the branches further down read to
            // choose between error text, the loading indicator and section content.
            Object homeEffect = composer.rememberedValue();
            if (homeEffect == empty) {
                homeEffect = new HomeCatalogueEffect(loadingState, platformsState, sectionsState, errorState, null);
                composer.updateRememberedValue(homeEffect);
            }
            hz1.h(composer, (Function2) homeEffect, unit);
            // The platform-row effect is created once with the selection and platform-items
            // states. Its key argument is the currently selected platform, and the chip callback
            // given to renderPlatformsSection wraps this same selection state.
            CategoryItem selectedPlatform = (CategoryItem) selectedPlatformState.getValue();
            Object platformEffect = composer.rememberedValue();
            if (platformEffect == empty) {
                platformEffect = new PlatformRowEffect(selectedPlatformState, platformItemsState, null);
                composer.updateRememberedValue(platformEffect);
            }
            hz1.h(composer, (Function2) platformEffect, selectedPlatform);
            // Sections are pairs whose k holds the title and l the item list. topItems is the list
            // of the first section, or gh0.k when there is no first section or its list is null.
            // It feeds the hero list, the Top 10 row and the hero click callback.
            t12 firstSection = (t12) gu.x0((List) sectionsState.getValue());
            List topItems;
            if (firstSection == null || (topItems = (List) firstSection.l) == null) {
                topItems = emptyList;
            }
            // heroItems comes from gu.J0 with 5 and topItems. The carousel and the backdrop
            // fallback both work from this list, and the carousel is left out entirely when it is
            // empty.
            List heroItems = gu.J0(5, topItems);
            Object heroSelectionSlot = composer.rememberedValue();
            if (heroSelectionSlot == empty) {
                heroSelectionSlot = aa1.v(null);
                composer.updateRememberedValue(heroSelectionSlot);
            }
            ChannelListState heroSelectionState = (ChannelListState) heroSelectionSlot;
            // The backdrop follows the item last written into heroSelectionState through the
            // carousel's change callback. Before any write it falls back to the gu.x0 result on
            // heroItems; backdropUrl is null whenever neither yields an item.
            HomeCardItem heroItem = (HomeCardItem) heroSelectionState.getValue();
            if (heroItem == null) {
                heroItem = (HomeCardItem) gu.x0(heroItems);
            }
            String backdropUrl;
            if (heroItem != null) {
                backdropUrl = heroItem.getPosterUrl();
            } else {
                backdropUrl = null;
            }
            gn0 fillMax = qr2.c;
            pl topStart = a4.l;
            sn1 rootPolicy = zm.d(topStart, false);
            OnlineState platformItemsValue = platformItemsState;
            int keyHash = Long.hashCode(composer.T);
            u32 localMap = composer.m();
            sr1 rootMaterialized = hz1.Z(composer, fillMax);
            wy nodeFactory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            mb setMeasurePolicy = lx.e;
            z91.z(composer, setMeasurePolicy, rootPolicy);
            mb setLocalMap = lx.d;
            z91.z(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            mb setKeyHash = lx.f;
            z91.w(composer, keyHashValue, setKeyHash);
            o5 reuseHook = lx.g;
            z91.y(composer, reuseHook);
            mb setModifier = lx.c;
            z91.z(composer, setModifier, rootMaterialized);
            OnlineState continueWatchingValue;
            // The backdrop image and its overlay are emitted only for a non-null URL for which
            // ww2.f0 returns false. Otherwise an empty group with a different c0 key takes their
            // place, which keeps the two branches distinct.
            if (backdropUrl != null && !ww2.f0(backdropUrl)) {
                composer.c0(-1048993706);
                // The request is built from the Context read through the composition local, uses
                // backdropUrl as its data and the pair 48 and 27 for its size, and clears fields
                // n, o and p before a() produces it.
                ImageRequestBuilder requestBuilder = new ImageRequestBuilder((Context) composer.consume(AndroidCompositionLocals_androidKt.b));
                requestBuilder.c = backdropUrl;
                nr2 size = new nr2(new pb0(48), new pb0(27));
                requestBuilder.l = new bd2(size);
                requestBuilder.n = null;
                requestBuilder.o = null;
                requestBuilder.p = null;
                o41 request = requestBuilder.a();
                Object crop = ImageScaling.CROP;
                continueWatchingValue = continueWatchingState;
                w71.a(request, null, fillMax, crop, composer, 1769904, 3992);
                // The overlay applies the background colour at factor 0.78 from stop 0 to 0.32,
                // then at 0.92 from 0.55 to 1. The shading therefore strengthens between 0.32 and
                // 0.55 and is even on either side.
                t12[] stops = new t12[4];
                Float firstStop = 0.0F;
                long firstShade = nu.c(0.78F, AppColors.background());
                nu firstColor = new nu(firstShade);
                stops[0] = new t12(firstStop, firstColor);
                Float secondStop = 0.32F;
                long secondShade = nu.c(0.78F, AppColors.background());
                nu secondColor = new nu(secondShade);
                stops[1] = new t12(secondStop, secondColor);
                Float thirdStop = 0.55F;
                long thirdShade = nu.c(0.92F, AppColors.background());
                nu thirdColor = new nu(thirdShade);
                stops[2] = new t12(thirdStop, thirdColor);
                Float lastStop = 1.0F;
                long lastShade = nu.c(0.92F, AppColors.background());
                nu lastColor = new nu(lastShade);
                stops[3] = new t12(lastStop, lastColor);
                zm.a(hz1.t(fillMax, k92.s(stops), null, 6), composer, 0);
            } else {
                continueWatchingValue = continueWatchingState;
                composer.c0(-1062012311);
            }
            composer.q(false);
            re verticalArrangement = ra1.n;
            nl start = a4.x;
            // This column stacks the hero above the scroll column, both starting at a4.x, on top
            // of the backdrop already drawn in the root box.
            fv columnPolicy = dv.a(verticalArrangement, start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            u32 columnLocalMap = composer.m();
            sr1 columnMaterialized = hz1.Z(composer, fillMax);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            z91.z(composer, setMeasurePolicy, columnPolicy);
            z91.z(composer, setLocalMap, columnLocalMap);
            h92.s(columnKeyHash, composer, setKeyHash, composer, reuseHook);
            z91.z(composer, setModifier, columnMaterialized);
            // The hero appears only when heroItems is non-empty and no error is set. An error
            // hides it even if sections were loaded.
            if (!heroItems.isEmpty() && (String) errorState.getValue() == null) {
                composer.c0(-2080168693);
                // The hero click callback captures topItems, not heroItems, and is rebuilt only
                // when the topItems instance changes. A new onOpenItem on its own does not replace
                // it.
                boolean topItemsChanged = composer.changedInstance(topItems);
                Object heroClick = composer.rememberedValue();
                if (topItemsChanged || heroClick == empty) {
                    heroClick = new HomeItemOpenCallback(topItems, onOpenItem, 0);
                    composer.updateRememberedValue(heroClick);
                }
                Function1 onHeroClick = (Function1) heroClick;
                Object heroChange = composer.rememberedValue();
                // The change callback wraps heroSelectionState and is created once. It is what the
                // carousel gets as onCurrentItemChanged, and the state it wraps decides the
                // backdrop above.
                if (heroChange == empty) {
                    heroChange = new StateSetterCallback(heroSelectionState, 6);
                    composer.updateRememberedValue(heroChange);
                }
                // dirty << 3 & 0x70 moves the dimens bits from bits 1 to 3 here to the carousel's
                // dimens slot at bits 4 to 6; for example, 2 (same) becomes 16. 0xc00 fills the
                // fourth slot, so the carousel never compares onCurrentItemChanged, which matches
                // the callback here being created only once.
                renderHeroCarousel(heroItems, dimens, onHeroClick, (Function1) heroChange, composer, dirty << 3 & 0x70 | 0xc00);
            } else {
                composer.c0(-2095735777);
            }
            composer.q(false);
            pr1 modifier = pr1.a;
            sr1 scrollModifier = vp1.O(qr2.b(modifier, 1.0F).e(new uc1(1.0F, true)), vp1.N(composer), true);
            fv scrollPolicy = dv.a(verticalArrangement, start, composer, 0);
            int scrollKeyHash = Long.hashCode(composer.T);
            u32 scrollLocalMap = composer.m();
            sr1 scrollMaterialized = hz1.Z(composer, scrollModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            z91.z(composer, setMeasurePolicy, scrollPolicy);
            z91.z(composer, setLocalMap, scrollLocalMap);
            h92.s(scrollKeyHash, composer, setKeyHash, composer, reuseHook);
            z91.z(composer, setModifier, scrollMaterialized);
            // Error takes precedence over loading. When an error message is set, only the error
            // text shows, whatever the loading flag says. Section content appears only with no
            // error and loading false.
            if ((String) errorState.getValue() != null) {
                composer.c0(1936079332);
                // The error box gets 24 on both sides, a top value of 100 when heroItems is empty
                // and 0 otherwise, and 28 at the bottom.
                sr1 errorModifier = k6.Y(k6.X(qr2.b(modifier, 1.0F), dimens.dp(horizontalPadding), 0.0F, 2), 0.0F,
                        dimens.dp(heroItems.isEmpty() ? 100 : 0), 0.0F, dimens.dp(bottomSpacing), 5);
                sn1 errorPolicy = zm.d(topStart, false);
                int errorKeyHash = Long.hashCode(composer.T);
                u32 errorLocalMap = composer.m();
                sr1 errorMaterialized = hz1.Z(composer, errorModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                z91.z(composer, setMeasurePolicy, errorPolicy);
                z91.z(composer, setLocalMap, errorLocalMap);
                h92.s(errorKeyHash, composer, setKeyHash, composer, reuseHook);
                z91.z(composer, setModifier, errorMaterialized);
                String errorMessage = (String) errorState.getValue();
                // getClass() on the re-read message acts as a non-null check and throws
                // NullPointerException if the value is null here.
                errorMessage.getClass();
                w23.b(errorMessage, null, AppColors.errorText(), dimens.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262122);
                composer.q(true);
                composer.q(false);
            } else if ((Boolean) loadingState.getValue()) {
                composer.c0(1936091273);
                // The indicator box uses 300 through oo1.e and adds a top value of 72 only when
                // heroItems is empty. The circular indicator is coloured with AppColors.accent().
                sr1 loadingModifier = k6.Y(oo1.e(300, dimens, qr2.b(modifier, 1.0F)), 0.0F,
                        dimens.dp(heroItems.isEmpty() ? 72 : 0), 0.0F, 0.0F, 13);
                sn1 loadingPolicy = zm.d(a4.p, false);
                int loadingKeyHash = Long.hashCode(composer.T);
                u32 loadingLocalMap = composer.m();
                sr1 loadingMaterialized = hz1.Z(composer, loadingModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                z91.z(composer, setMeasurePolicy, loadingPolicy);
                z91.z(composer, setLocalMap, loadingLocalMap);
                h92.s(loadingKeyHash, composer, setKeyHash, composer, reuseHook);
                z91.z(composer, setModifier, loadingMaterialized);
                ProgressIndicator.circular(null, AppColors.accent(), 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                composer.q(true);
                composer.q(false);
            } else {
                composer.c0(1936105111);
                sr1 contentModifier = k6.X(modifier, dimens.dp(horizontalPadding), 0.0F, 2);
                // content overlaps the hero when the hero is shown
                float contentOffset = !heroItems.isEmpty() ? -dimens.dp(18) : dimens.dp(0);
                sr1 offsetModifier = contentModifier.e(new OffsetY(contentOffset));
                fv contentPolicy = dv.a(verticalArrangement, start, composer, 0);
                int contentKeyHash = Long.hashCode(composer.T);
                u32 contentLocalMap = composer.m();
                sr1 contentMaterialized = hz1.Z(composer, offsetModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                z91.z(composer, setMeasurePolicy, contentPolicy);
                z91.z(composer, setLocalMap, contentLocalMap);
                h92.s(contentKeyHash, composer, setKeyHash, composer, reuseHook);
                z91.z(composer, setModifier, contentMaterialized);
                // Top 10 is drawn only when topItems is non-empty. Its flags carry only the dimens
                // bits (dirty << 3 & 0x70), so renderTop10Section compares top10 and onSelect
                // itself. Each section here is followed by a spacer of 30.
                if (!topItems.isEmpty()) {
                    composer.c0(-2021762494);
                    boolean topItemsChanged = composer.changedInstance(topItems);
                    Object topClick = composer.rememberedValue();
                    if (topItemsChanged || topClick == empty) {
                        topClick = new HomeItemOpenCallback(topItems, onOpenItem, 1);
                        composer.updateRememberedValue(topClick);
                    }
                    renderTop10Section(topItems, dimens, (Function1) topClick, composer, dirty << 3 & 0x70);
                    e81.d(composer, qr2.d(modifier, dimens.dp(sectionSpacing)));
                } else {
                    composer.c0(-2039421396);
                }
                composer.q(false);
                // Continue watching is drawn only when its list is non-empty, with a click
                // callback created once over onOpenItem. dirty << 3 & 0x1c70 moves dimens from
                // bits 1 to 3 into bits 4 to 6, and bits 7 to 9 of changed into the onSeeAll slot
                // at bits 10 to 12.
                if (!((List) continueWatchingValue.getValue()).isEmpty()) {
                    composer.c0(-2021500389);
                    List continueWatching = (List) continueWatchingValue.getValue();
                    Object continueClick = composer.rememberedValue();
                    if (continueClick == empty) {
                        continueClick = new ResumeEntryOpenCallback(onOpenItem, 0);
                        composer.updateRememberedValue(continueClick);
                    }
                    renderContinueWatchingSection(continueWatching, dimens, (Function1) continueClick, onSeeAllContinueWatching,
                            composer, dirty << 3 & 0x1c70);
                    e81.d(composer, qr2.d(modifier, dimens.dp(sectionSpacing)));
                } else {
                    composer.c0(-2039421396);
                }
                composer.q(false);
                // Platforms receive dimens in their third slot through dirty << 6 & 0x380, which
                // maps bits 1 to 3 to bits 7 to 9. 0xc00 fills the callback slot because the chip
                // callback, which wraps selectedPlatformState, is created once.
                if (!((List) platformsState.getValue()).isEmpty()) {
                    composer.c0(-2021059538);
                    List platforms = (List) platformsState.getValue();
                    CategoryItem currentPlatform = (CategoryItem) selectedPlatformState.getValue();
                    Object platformClick = composer.rememberedValue();
                    if (platformClick == empty) {
                        platformClick = new StateSetterCallback(selectedPlatformState, 8);
                        composer.updateRememberedValue(platformClick);
                    }
                    renderPlatformsSection(platforms, currentPlatform, dimens, (Function1) platformClick, composer,
                            dirty << 6 & 0x380 | 0xc00);
                    e81.d(composer, qr2.d(modifier, dimens.dp(sectionSpacing)));
                } else {
                    composer.c0(-2039421396);
                }
                composer.q(false);
                // A selected platform adds a row titled with its category name plus "
                // (selecionado)" (selected), so a name "Filmes" yields "Filmes (selecionado)". The
                // row lists the current value of the platform-items state.
                if ((CategoryItem) selectedPlatformState.getValue() != null) {
                    composer.c0(-2020785994);
                    CategoryItem currentPlatform = (CategoryItem) selectedPlatformState.getValue();
                    currentPlatform.getClass();
                    String platformTitle = currentPlatform.getCategoryName() + " (selecionado)";
                    List platformItems = (List) platformItemsValue.getValue();
                    Object platformItemClick = composer.rememberedValue();
                    if (platformItemClick == empty) {
                        // This click callback holds the platform-items state object rather than
                        // its current list, and it is never rebuilt, so it keeps the onOpenItem
                        // from the first composition.
                        platformItemClick = new HomePreviewCallbacks(14, onOpenItem, platformItemsValue);
                        composer.updateRememberedValue(platformItemClick);
                    }
                    renderSelectableRow(platformTitle, platformItems, dimens, (Function1) platformItemClick, composer,
                            dirty << 6 & 0x380);
                    e81.d(composer, qr2.d(modifier, dimens.dp(sectionSpacing)));
                } else {
                    composer.c0(-2039421396);
                }
                composer.q(false);
                composer.c0(1043203024);
                // Every section is rendered as a selectable row in list order, including the first
                // section, whose items also feed the hero and the Top 10 row. Each section's click
                // callback is rebuilt when its title or its item list changes.
                for (t12 section : (List<t12>) sectionsState.getValue()) {
                    String sectionTitle = (String) section.k;
                    List sectionItems = (List) section.l;
                    boolean sectionChanged = composer.changed(sectionTitle) | composer.changedInstance(sectionItems);
                    Object sectionClick = composer.rememberedValue();
                    if (sectionChanged || sectionClick == empty) {
                        sectionClick = new HomeItemOpenCallback(sectionItems, onOpenItem, 6);
                        composer.updateRememberedValue(sectionClick);
                    }
                    renderSelectableRow(sectionTitle, sectionItems, dimens, (Function1) sectionClick, composer,
                            dirty << 6 & 0x380);
                    e81.d(composer, qr2.d(modifier, dimens.dp(sectionSpacing)));
                }
                composer.q(false);
                // A 28 spacer closes the section stack.
                e81.d(composer, qr2.d(modifier, dimens.dp(bottomSpacing)));
                composer.q(true);
                composer.q(false);
            }
            // These three q(true) calls close the scroll column, the outer column and the root box
            // opened above.
            composer.q(true);
            composer.q(true);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object keeps the original changed value together with dimens and both
            // callbacks.
            scope.d = new HomeScreenRestart(dimens, onOpenItem, onSeeAllContinueWatching, changed);
        }
    }

    /**
     * Draws a "Plataformas" (platforms) heading and a row of chips, one per platform. The chip
     * equal to selectedPlatform is highlighted, and clicking a chip passes its platform to
     * onPlatformClick through a remembered callback.
     */
    public static final void renderPlatformsSection(List platforms, CategoryItem selectedPlatform, Dimens dimens, Function1 onPlatformClick, Composer composer, int changed) {
        Integer cornerRadius = 10;
        // chipPadding 14 also sets the spacer under the heading and the chip text size, so
        // changing it moves all three together.
        Integer chipPadding = 14;
        composer.startRestartGroup(1858242351);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(platforms) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selectedPlatform) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(dimens) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPlatformClick) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            fv columnPolicy = dv.a(ra1.n, a4.x, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            u32 localMap = composer.m();
            pr1 modifier = pr1.a;
            sr1 columnMaterialized = hz1.Z(composer, modifier);
            wy nodeFactory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            mb setMeasurePolicy = lx.e;
            z91.z(composer, setMeasurePolicy, columnPolicy);
            mb setLocalMap = lx.d;
            z91.z(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            mb setKeyHash = lx.f;
            z91.w(composer, keyHashValue, setKeyHash);
            o5 reuseHook = lx.g;
            z91.y(composer, reuseHook);
            mb setModifier = lx.c;
            z91.z(composer, setModifier, columnMaterialized);
            // dirty >> 3 & 0x70 moves the dimens bits from this method's third slot (bits 7 to 9)
            // down to renderSectionTitle's second slot (bits 4 to 6). The 6 spares a comparison of
            // the constant title.
            renderSectionTitle("Plataformas", dimens, composer, dirty >> 3 & 0x70 | 6);
            e81.d(composer, qr2.d(modifier, dimens.dp(chipPadding)));
            sr1 rowModifier = vp1.O(qr2.b(modifier, 1.0F), vp1.N(composer), false);
            float rowSpacing = dimens.dp(12);
            qi2 rowPolicy = pi2.a(new te(rowSpacing, new id(1, (byte) 0)), a4.u, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            u32 rowLocalMap = composer.m();
            sr1 rowMaterialized = hz1.Z(composer, rowModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            z91.z(composer, setMeasurePolicy, rowPolicy);
            z91.z(composer, setLocalMap, rowLocalMap);
            h92.s(rowKeyHash, composer, setKeyHash, composer, reuseHook);
            z91.z(composer, setModifier, rowMaterialized);
            composer.c0(1732895491);
            for (CategoryItem platform : (List<CategoryItem>) platforms) {
                // A chip counts as selected when m81.i reports it equal to selectedPlatform; m81.i
                // is the same helper this file uses to compare ids and type strings.
                boolean selected = m81.i(platform, selectedPlatform);
                ii2 chipShape = ji2.b(dimens.dp(cornerRadius));
                // The chip callback is replaced when onPlatformClick's slot reads 2048, or when
                // this platform differs from the one stored at this loop position.
                boolean invalid = (dirty & 0x1c00) == 2048 | composer.changed(platform);
                Object clickHandler = composer.rememberedValue();
                if (invalid || clickHandler == px.a) {
                    clickHandler = new ValueClickCallback(10, onPlatformClick, platform);
                    composer.updateRememberedValue(clickHandler);
                }
                sr1 clipped = h92.i(dimens, cornerRadius, w71.y(modifier, dimens, chipShape, false, false, (Function0) clickHandler, 28));
                // Selected chips use AppColors.accent() as the background and AppColors.onAccent()
                // for the label; other chips use AppColors.surfaceVariant() and
                // AppColors.textPrimary(). k6.W receives 20 and the chipPadding value.
                sr1 chipModifier = k6.W(hz1.u(clipped, selected ? AppColors.accent() : AppColors.surfaceVariant(), z40.k), dimens.dp(20), dimens.dp(chipPadding));
                sn1 chipPolicy = zm.d(a4.l, false);
                int chipKeyHash = Long.hashCode(composer.T);
                u32 chipLocalMap = composer.m();
                sr1 chipMaterialized = hz1.Z(composer, chipModifier);
                wy chipNodeFactory = lx.b;
                composer.g0();
                if (composer.S) {
                    composer.l(chipNodeFactory);
                } else {
                    composer.p0();
                }
                z91.z(composer, lx.e, chipPolicy);
                z91.z(composer, lx.d, chipLocalMap);
                z91.w(composer, chipKeyHash, lx.f);
                z91.y(composer, lx.g);
                z91.z(composer, lx.c, chipMaterialized);
                String platformName = platform.getCategoryName();
                w23.b(platformName, null, selected ? AppColors.onAccent() : AppColors.textPrimary(), dimens.sp(chipPadding), vr0.q, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 1572864, 0, 262058);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new HomeSectionRestart(platforms, selectedPlatform, dimens, onPlatformClick, changed, 3);
        }
    }

    /**
     * Draws a 196-wide card for the head of a row. A media area shows the poster over a gradient
     * and, while the visible flag is set and a preview URL exists, a player layer; a "PRÉVIA"
     * (preview) badge sits on the media; the title follows below; and a final layer over the card
     * calls onClick. The visible flag, the preview URL and the player's ready flag are all keyed
     * on the item id, so they reset when a different item takes the card.
     */
    public static final void renderPreviewCard(HomeCardItem item, Dimens dimens, Function0 onClick, Composer composer, int changed) {
        Integer cornerRadius = 10;
        Integer cardWidth = 196;
        Integer badgePadding = 8;
        composer.startRestartGroup(-1066149763);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(dimens) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The hosting View is read from a composition local and given, with the visible state,
            // to the HomePreviewCallbacks attached to the media box. That callback is rebuilt when
            // either of the two changes.
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            // The visible flag restarts at false for every new item id, so an item never inherits
            // the flag of the item shown before it.
            boolean idChanged = composer.changed(item.getId());
            Object visibleSlot = composer.rememberedValue();
            zo empty = px.a;
            if (idChanged || visibleSlot == empty) {
                visibleSlot = aa1.v(Boolean.FALSE);
                composer.updateRememberedValue(visibleSlot);
            }
            OnlineState visibleState = (ChannelListState) visibleSlot;
            boolean urlIdChanged = composer.changed(item.getId());
            Object urlSlot = composer.rememberedValue();
            if (urlIdChanged || urlSlot == empty) {
                // A preview URL exists only when e() is non-null. A null or blank a() falls back
                // to "mp4", so e() = 42 with a() null passes 42 and "mp4" to AppRepository.movieUrl.
                Number streamId = item.getStreamId();
                if (streamId != null) {
                    int streamIdValue = streamId.intValue();
                    String extension = item.getContainerExtension();
                    if (extension != null) {
                        if (ww2.f0(extension)) {
                            extension = null;
                        }
                        if (extension == null) {
                            extension = "mp4";
                        }
                    } else {
                        extension = "mp4";
                    }
                    // The URL is rebuilt only when the item id changes. A changed stream id or
                    // extension under the same id keeps the old remembered URL.
                    urlSlot = AppRepository.INSTANCE.movieUrl(streamIdValue, extension);
                } else {
                    urlSlot = null;
                }
                composer.updateRememberedValue(urlSlot);
            }
            String previewUrl = (String) urlSlot;
            // cardWidth 196 is applied to the outer box, the column and the media area alike, so
            // all three share one width.
            float width = dimens.dp(cardWidth);
            pr1 modifier = pr1.a;
            sr1 outerModifier = qr2.i(modifier, width);
            pl topStart = a4.l;
            sn1 outerPolicy = zm.d(topStart, false);
            int keyHash = Long.hashCode(composer.T);
            u32 localMap = composer.m();
            sr1 outerMaterialized = hz1.Z(composer, outerModifier);
            wy nodeFactory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            mb setMeasurePolicy = lx.e;
            z91.z(composer, setMeasurePolicy, outerPolicy);
            mb setLocalMap = lx.d;
            z91.z(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            mb setKeyHash = lx.f;
            z91.w(composer, keyHashValue, setKeyHash);
            o5 reuseHook = lx.g;
            z91.y(composer, reuseHook);
            mb setModifier = lx.c;
            z91.z(composer, setModifier, outerMaterialized);
            a4 boxScope = a4.B;
            sr1 columnModifier = qr2.i(modifier, dimens.dp(cardWidth));
            fv columnPolicy = dv.a(ra1.n, a4.x, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            u32 columnLocalMap = composer.m();
            sr1 columnMaterialized = hz1.Z(composer, columnModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            z91.z(composer, setMeasurePolicy, columnPolicy);
            z91.z(composer, setLocalMap, columnLocalMap);
            h92.s(columnKeyHash, composer, setKeyHash, composer, reuseHook);
            z91.z(composer, setModifier, columnMaterialized);
            // The media area is clipped with the 10 radius, sized with width 196 and 135 through
            // oo1.e, and painted with a gradient of surface, surfaceVariant and headerEnd colours.
            // That gradient stays visible wherever no poster is drawn over it.
            sr1 mediaClipped = h92.i(dimens, cornerRadius, oo1.e(135, dimens, qr2.i(modifier, dimens.dp(cardWidth))));
            nu[] colors = new nu[3];
            long firstColor = AppColors.surface();
            colors[0] = new nu(firstColor);
            long secondColor = AppColors.surfaceVariant();
            colors[1] = new nu(secondColor);
            long thirdColor = AppColors.headerEnd();
            colors[2] = new nu(thirdColor);
            List gradientColors = ra1.P(colors);
            sr1 mediaBackground = hz1.t(mediaClipped, new sh1(gradientColors, null, 0L, 9187343241974906880L), null, 6);
            boolean positionInvalid = composer.changedInstance(view) | composer.changed(visibleState);
            Object positionHandler = composer.rememberedValue();
            if (positionInvalid || positionHandler == empty) {
                positionHandler = new HomePreviewCallbacks(12, view, visibleState);
                composer.updateRememberedValue(positionHandler);
            }
            sr1 mediaModifier = s73.M(mediaBackground, (Function1) positionHandler);
            sn1 mediaPolicy = zm.d(topStart, false);
            int mediaKeyHash = Long.hashCode(composer.T);
            u32 mediaLocalMap = composer.m();
            sr1 mediaMaterialized = hz1.Z(composer, mediaModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            z91.z(composer, setMeasurePolicy, mediaPolicy);
            z91.z(composer, setLocalMap, mediaLocalMap);
            h92.s(mediaKeyHash, composer, setKeyHash, composer, reuseHook);
            z91.z(composer, setModifier, mediaMaterialized);
            String imageUrl = item.getPosterUrl();
            // The poster is drawn only for a non-null URL for which ww2.f0 returns false;
            // otherwise the gradient is the whole media content.
            if (imageUrl != null && !ww2.f0(imageUrl)) {
                composer.c0(1049207043);
                w71.a(item.getPosterUrl(), item.getTitle(), qr2.c, ImageScaling.CROP, composer, 1769856, 3992);
            } else {
                composer.c0(1007488483);
            }
            composer.q(false);
            // the video preview only plays while the card is visible on screen
            if ((Boolean) visibleState.getValue() && previewUrl != null) {
                composer.c0(1007488483);
                composer.Y(-1490136973, 0, item.getId(), null);
                // readyState starts false for each item id. It goes to the player factory callback
                // together with the URL, and the player modifier receives 1.0 through tm.f once
                // the state is true and 0.0 before that.
                boolean readyIdChanged = composer.changed(item.getId());
                Object readySlot = composer.rememberedValue();
                if (readyIdChanged || readySlot == empty) {
                    readySlot = aa1.v(Boolean.FALSE);
                    composer.updateRememberedValue(readySlot);
                }
                OnlineState readyState = (ChannelListState) readySlot;
                sr1 playerModifier = tm.f(qr2.c, ((Boolean) readyState.getValue()).booleanValue() ? 1.0F : 0.0F);
                // The factory callback is rebuilt when the preview URL or the ready state object
                // changes. The release callback below is created once and reused for every item.
                boolean factoryInvalid = composer.changed(previewUrl) | composer.changed(readyState);
                Object factorySlot = composer.rememberedValue();
                if (factoryInvalid || factorySlot == empty) {
                    factorySlot = new HomePreviewCallbacks(13, previewUrl, readyState);
                    composer.updateRememberedValue(factorySlot);
                }
                Function1 playerFactory = (Function1) factorySlot;
                Object releaseSlot = composer.rememberedValue();
                if (releaseSlot == empty) {
                    releaseSlot = new PreviewPlayerRelease(27);
                    composer.updateRememberedValue(releaseSlot);
                }
                s73.a(playerFactory, playerModifier, null, (Function1) releaseSlot, null, composer, 3072, 20);
                composer.q(false);
            } else {
                composer.c0(1007488483);
            }
            composer.q(false);
            // The badge is placed with topStart inside the outer box, offset and padded by
            // badgePadding 8, and backed by nu.b at factor 0.55 with the ji2.a() shape.
            sr1 badgeModifier = h92.h(3, dimens,
                    hz1.u(hz1.F(k6.V(boxScope.a(topStart), dimens.dp(badgePadding)), ji2.a()), nu.c(0.55F, nu.b), z40.k),
                    dimens.dp(badgePadding));
            sn1 badgePolicy = zm.d(topStart, false);
            int badgeKeyHash = Long.hashCode(composer.T);
            u32 badgeLocalMap = composer.m();
            sr1 badgeMaterialized = hz1.Z(composer, badgeModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            z91.z(composer, setMeasurePolicy, badgePolicy);
            z91.z(composer, setLocalMap, badgeLocalMap);
            h92.s(badgeKeyHash, composer, setKeyHash, composer, reuseHook);
            z91.z(composer, setModifier, badgeMaterialized);
            // The badge text size comes from cornerRadius, so it is 10; changing the corner radius
            // changes this text as well.
            w23.b("PR\u00c9VIA", null, AppColors.textPrimary(), dimens.sp(cornerRadius), vr0.r, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1572870, 0, 262058);
            composer.q(true);
            composer.q(true);
            // badgePadding 8 also serves as the gap between the media area and the title.
            e81.d(composer, qr2.d(modifier, dimens.dp(badgePadding)));
            w23.b(item.getTitle(), null, AppColors.textPrimary(), dimens.sp(13), vr0.q, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960,
                    241578);
            composer.q(true);
            // The click layer is added last inside the outer box through MatchParentSize, after
            // the media and the title. It receives onClick with the same 10 rounding.
            zm.a(w71.y(new MatchParentSize(a4.p, true), dimens, ji2.b(dimens.dp(cornerRadius)), false, false, onClick, 28), composer, 0);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ScreenSectionRestart is shared with renderTop10Section; this call passes 9 and that
            // one passes 8.
            scope.d = new ScreenSectionRestart(item, dimens, onClick, changed, 9);
        }
    }

    /**
     * Draws a titled row of HomeCardItem entries. When the first entry has a stream id, the item
     * whose id heads a remembered id order is shown in a preview card in front of the list. The
     * order is a state of ids, rebuilt from entries whenever entries changes, and handed to both
     * the list content and the rotation effect. Rows are resolved back to items through an id map,
     * and onSelection is wired into every click callback.
     */
    public static final void renderSelectableRow(String title, List entries, Dimens dimens, Function1 onSelection, Composer composer, int changed) {
        int minCapacity = 16;
        Integer spacing = 16;
        composer.startRestartGroup(-298881263);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(entries) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(dimens) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelection) ? 2048 : 1024;
        }
        RestartScope scope;
        SelectableRowRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // An empty list emits nothing at all: the restart group is closed here and a
            // SelectableRowRestart with trailing 0 is registered, so an empty section shows no
            // heading either.
            if (entries.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new SelectableRowRestart(title, entries, dimens, onSelection, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            // when the first entry has a stream id, the head of the order is shown as a preview card
            int hasPreview;
            // Only the first entry decides. A stream id there turns on the preview card for the
            // whole row, whatever the other entries hold.
            if (((HomeCardItem) gu.w0(entries)).getStreamId() != null) {
                hasPreview = 1;
            } else {
                hasPreview = 0;
            }
            boolean entriesChanged = composer.changed(entries);
            Object byIdSlot = composer.rememberedValue();
            zo empty = px.a;
            if (entriesChanged || byIdSlot == empty) {
                // The id map is rebuilt when entries compares unequal to the last list. Its
                // capacity is the bn1.I result for the hu.n0 size, but never below 16. Because a
                // LinkedHashMap keeps the first insertion position and put replaces the value, a
                // repeated id stays at its first position but maps to the last entry carrying that
                // id.
                int expected = bn1.I(hu.n0(entries));
                int capacity = expected >= 16 ? expected : minCapacity;
                LinkedHashMap byId = new LinkedHashMap<>(capacity);
                byIdSlot = byId;
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    byId.put(((HomeCardItem) entry).getId(), entry);
                }
                composer.updateRememberedValue(byIdSlot);
            }
            Map entriesById = (Map) byIdSlot;
            // The order state is replaced with the entries' ids, in list order, whenever entries
            // changes, so any rearrangement made earlier is dropped for a new list. Duplicate ids
            // stay duplicated here while the map holds one item per id, so that item shows once
            // per copy.
            boolean orderChanged = composer.changed(entries);
            Object orderSlot = composer.rememberedValue();
            if (orderChanged || orderSlot == empty) {
                ArrayList ids = new ArrayList<>(hu.n0(entries));
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    ids.add(((HomeCardItem) iterator.next()).getId());
                }
                orderSlot = aa1.v(ids);
                composer.updateRememberedValue(orderSlot);
            }
            ChannelListState orderState = (ChannelListState) orderSlot;
            String firstId;
            HomeCardItem previewEntry;
            // The preview item is the map entry for the first id of the current order. Whichever
            // id sits at the head, for example after removeFromSelection moves it there, is the
            // one shown in the card. Without a preview, previewEntry stays null.
            if (hasPreview != 0 && (firstId = (String) gu.x0((List) orderState.getValue())) != null) {
                previewEntry = (HomeCardItem) entriesById.get(firstId);
            } else {
                previewEntry = null;
            }
            // With a preview, the row ids come from gu.u0 applied to the order; otherwise the
            // whole order is used.
            Iterable rowIds = hasPreview != 0 ? gu.u0((List) orderState.getValue()) : (List) orderState.getValue();
            ArrayList rowEntries = new ArrayList<>();
            for (String rowId : (Iterable<String>) rowIds) {
                HomeCardItem rowEntry = (HomeCardItem) entriesById.get(rowId);
                // Ids with no map entry are dropped silently, so the row can hold fewer items than
                // the order has ids.
                if (rowEntry != null) {
                    rowEntries.add(rowEntry);
                }
            }
            fv columnPolicy = dv.a(ra1.n, a4.x, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            u32 localMap = composer.m();
            pr1 modifier = pr1.a;
            sr1 columnMaterialized = hz1.Z(composer, modifier);
            wy nodeFactory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            mb setMeasurePolicy = lx.e;
            z91.z(composer, setMeasurePolicy, columnPolicy);
            mb setLocalMap = lx.d;
            z91.z(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            mb setKeyHash = lx.f;
            z91.w(composer, keyHashValue, setKeyHash);
            o5 reuseHook = lx.g;
            z91.y(composer, reuseHook);
            mb setModifier = lx.c;
            z91.z(composer, setModifier, columnMaterialized);
            // dimensFlags moves this method's dimens bits (7 to 9) down to bits 4 to 6, the dimens
            // slot of both renderSectionTitle and renderPreviewCard. The title slot bits pass
            // through unchanged with dirty & 0xe.
            int dimensFlags = dirty >> 3 & 0x70;
            renderSectionTitle(title, dimens, composer, dirty & 0xe | dimensFlags);
            e81.d(composer, qr2.d(modifier, dimens.dp(14)));
            sr1 rowModifier = qr2.b(modifier, 1.0F);
            float rowSpacing = dimens.dp(spacing);
            qi2 rowPolicy = pi2.a(new te(rowSpacing, new id(1, (byte) 0)), a4.u, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            u32 rowLocalMap = composer.m();
            sr1 rowMaterialized = hz1.Z(composer, rowModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            z91.z(composer, setMeasurePolicy, rowPolicy);
            z91.z(composer, setLocalMap, rowLocalMap);
            h92.s(rowKeyHash, composer, setKeyHash, composer, reuseHook);
            z91.z(composer, setModifier, rowMaterialized);
            if (previewEntry != null) {
                composer.c0(-1315325442);
                // The preview callback is replaced when onSelection's slot reads 2048 or when the
                // preview item differs from the stored one.
                boolean previewInvalid = (dirty & 0x1c00) == 2048 | composer.changed(previewEntry);
                Object previewClick = composer.rememberedValue();
                if (previewInvalid || previewClick == empty) {
                    previewClick = new ValueClickCallback(0, onSelection, previewEntry);
                    composer.updateRememberedValue(previewClick);
                }
                // Only the dimens bits are forwarded, so renderPreviewCard compares the item and
                // the callback itself.
                renderPreviewCard(previewEntry, dimens, (Function0) previewClick, composer, dimensFlags);
            } else {
                composer.c0(-1350070025);
            }
            composer.q(false);
            ListState listState = ListStateKt.rememberListState(composer);
            LocalDensityKey localDensity = CompositionLocals.DENSITY;
            ScreenDensity density = composer.consume(localDensity);
            // hz1.L supplies the scope once. It goes to the list content and is not replaced while
            // this row stays composed.
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = hz1.L(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            j20 coroutineScope = (j20) scopeSlot;
            // interactingState starts false and is wrapped by the StateSetterCallback attached to
            // the list modifier through z40.B. The rotation effect receives the same state object.
            Object interactingSlot = composer.rememberedValue();
            if (interactingSlot == empty) {
                interactingSlot = aa1.v(Boolean.FALSE);
                composer.updateRememberedValue(interactingSlot);
            }
            ChannelListState interactingState = (ChannelListState) interactingSlot;
            Object interactionHandler = composer.rememberedValue();
            if (interactionHandler == empty) {
                interactionHandler = new StateSetterCallback(interactingState, 5);
                composer.updateRememberedValue(interactionHandler);
            }
            sr1 listModifier = z40.B(modifier, (Function1) interactionHandler);
            k92 snapPosition = k92.w;
            boolean listStateChanged = composer.changed(listState);
            Object snapLayoutSlot = composer.rememberedValue();
            // The snap layout is rebuilt for a new list state. The fling object is rebuilt when
            // the density, the snap layout or the decay from SplineDecay.a changes, and its spec
            // is built by ji3.Q from 0 and 400.
            if (listStateChanged || snapLayoutSlot == empty) {
                snapLayoutSlot = new sf1(listState, snapPosition);
                composer.updateRememberedValue(snapLayoutSlot);
            }
            sf1 snapLayout = (sf1) snapLayoutSlot;
            ScreenDensity flingDensity = composer.consume(localDensity);
            b50 decay = SplineDecay.a(composer);
            boolean layoutOrDecayChanged = composer.changed(snapLayout) | composer.changed(decay);
            boolean flingInvalid = composer.changed(flingDensity) | layoutOrDecayChanged;
            Object flingSlot = composer.rememberedValue();
            if (flingInvalid || flingSlot == empty) {
                cv2 snapSpec = ji3.Q(0.0F, 400.0F, null, 5);
                flingSlot = new os2(snapLayout, decay, snapSpec);
                composer.updateRememberedValue(flingSlot);
            }
            os2 flingBehavior = (os2) flingSlot;
            float itemSpacing = dimens.dp(spacing);
            te arrangement = new te(itemSpacing, new id(1, (byte) 0));
            // The list content is rebuilt when anything it captures changes: the row items
            // instance, dimens (slot 3 reading 256), the order state, onSelection (slot 4 reading
            // 2048), the coroutine scope, the density or the list state.
            boolean contentInvalid = composer.changedInstance(rowEntries) | (dirty & 0x380) == 256 | composer.changed(orderState)
                    | (dirty & 0x1c00) == 2048 | composer.changedInstance(coroutineScope) | composer.changed(density) | composer.changed(listState);
            Object listContent = composer.rememberedValue();
            if (contentInvalid || listContent == empty) {
                listContent = new SelectableRowContent(rowEntries, dimens, orderState, onSelection, coroutineScope, density, listState);
                composer.updateRememberedValue(listContent);
            }
            // The list receives the interaction modifier, the shared list state, spacing of 16
            // between items and the snap fling. Its item content comes entirely from
            // SelectableRowContent.
            aa1.c(listModifier, listState, null, arrangement, null, flingBehavior, false, null, (Function1) listContent, composer, 0,
                    428);
            // The rotation effect exists only for rows with a preview. It is rebuilt when the list
            // state or the order state changes, and it is passed to hz1.i together with listState
            // and entries.
            if (hasPreview != 0) {
                composer.c0(-1312326905);
                boolean rotationInvalid = composer.changed(listState) | composer.changed(orderState);
                Object rotationEffect = composer.rememberedValue();
                if (rotationInvalid || rotationEffect == empty) {
                    rotationEffect = new SelectableRowRotationEffect(listState, interactingState, orderState, null);
                    composer.updateRememberedValue(rotationEffect);
                }
                hz1.i(listState, entries, (Function2) rotationEffect, composer);
            } else {
                composer.c0(-1350070025);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // A composed row registers trailing 1; the early return for an empty list registers
        // trailing 0.
        restart = new SelectableRowRestart(title, entries, dimens, onSelection, changed, 1);
        scope.d = restart;
    }

    /**
     * Draws one row with a small accent bar and the title text, aligned through a4.v. Only title
     * (bits 1 to 3) and dimens (bits 4 to 6) are tracked.
     */
    public static final void renderSectionTitle(String title, Dimens dimens, Composer composer, int changed) {
        int unchangedFlag = 16;
        Integer barHeight = 16;
        composer.startRestartGroup(1013056944);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(dimens) ? 32 : unchangedFlag;
        }
        // 0x13 keeps bit 0 and the low bit of both slots. The masked value equals 18 (2 | 16) only
        // when neither slot reports a change, as with a caller passing 6 for a constant title and
        // 16 for unchanged dimens.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ol centerVertically = a4.v;
            // The row uses ra1.l as its horizontal arrangement and a4.v for vertical alignment;
            // the 48 flag goes with them.
            qi2 rowPolicy = pi2.a(ra1.l, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            u32 localMap = composer.m();
            pr1 modifier = pr1.a;
            sr1 rowMaterialized = hz1.Z(composer, modifier);
            wy nodeFactory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            z91.z(composer, lx.e, rowPolicy);
            z91.z(composer, lx.d, localMap);
            z91.w(composer, keyHash, lx.f);
            z91.y(composer, lx.g);
            z91.z(composer, lx.c, rowMaterialized);
            // The bar is 3 wide and barHeight 16 high. barHeight also sets the title text size to
            // 16, so both change together, and an 8 spacer separates the bar from the text.
            sr1 barModifier = qr2.d(qr2.i(modifier, dimens.dp(3)), dimens.dp(barHeight));
            zm.a(hz1.u(barModifier, AppColors.accent(), z40.k), composer, 0);
            e81.d(composer, qr2.i(modifier, dimens.dp(8)));
            w23.b(title, null, AppColors.textPrimary(), dimens.sp(barHeight), vr0.r, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x180000, 0, 262058);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new SectionTitleRestart(title, dimens, changed, 1);
        }
    }

    /**
     * Ranked row built from gu.J0 with 10 over top10. Each card carries a 1-based rank.
     */
    public static final void renderTop10Section(List top10, Dimens dimens, Function1 onSelect, Composer composer, int changed) {
        // Three slots are tracked: top10 (4 or 2), dimens (32 or 16) and onSelect (256 or 128).
        composer.startRestartGroup(-420739095);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(top10) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(dimens) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        // With three slots the skip mask is 0x93, and the all-unchanged value is 146 (2 | 16 |
        // 128).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            fv columnPolicy = dv.a(ra1.n, a4.x, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            u32 localMap = composer.m();
            pr1 modifier = pr1.a;
            sr1 columnMaterialized = hz1.Z(composer, modifier);
            wy nodeFactory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            mb setMeasurePolicy = lx.e;
            z91.z(composer, setMeasurePolicy, columnPolicy);
            mb setLocalMap = lx.d;
            z91.z(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            mb setKeyHash = lx.f;
            z91.w(composer, keyHashValue, setKeyHash);
            o5 reuseHook = lx.g;
            z91.y(composer, reuseHook);
            mb setModifier = lx.c;
            z91.z(composer, setModifier, columnMaterialized);
            int dimensFlags = dirty & 0x70;
            renderSectionTitle("Top 10", dimens, composer, dimensFlags | 6);
            e81.d(composer, qr2.d(modifier, dimens.dp(14)));
            sr1 rowModifier = vp1.O(qr2.b(modifier, 1.0F), vp1.N(composer), false);
            float rowSpacing = dimens.dp(8);
            qi2 rowPolicy = pi2.a(new te(rowSpacing, new id(1, (byte) 0)), a4.u, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            u32 rowLocalMap = composer.m();
            sr1 rowMaterialized = hz1.Z(composer, rowModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            z91.z(composer, setMeasurePolicy, rowPolicy);
            z91.z(composer, setLocalMap, rowLocalMap);
            h92.s(rowKeyHash, composer, setKeyHash, composer, reuseHook);
            z91.z(composer, setModifier, rowMaterialized);
            composer.c0(1774299734);
            Iterator iterator = gu.J0(10, top10).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                // rank doubles as the loop's next index and is written back to index at the end of
                // each pass.
                int rank = index + 1;
                if (index < 0) {
                    ra1.i0();
                    throw null;
                }
                HomeCardItem item = (HomeCardItem) element;
                // Each entry box is 118 wide, with 135 passed to oo1.e. Inside it the card box is
                // aligned with a4.t and the rank text with a4.r.
                sr1 itemModifier = oo1.e(135, dimens, qr2.i(modifier, dimens.dp(118)));
                pl topStart = a4.l;
                sn1 itemPolicy = zm.d(topStart, false);
                int itemKeyHash = Long.hashCode(composer.T);
                u32 itemLocalMap = composer.m();
                sr1 itemMaterialized = hz1.Z(composer, itemModifier);
                wy itemNodeFactory = lx.b;
                composer.g0();
                if (composer.S) {
                    composer.l(itemNodeFactory);
                } else {
                    composer.p0();
                }
                mb itemSetMeasurePolicy = lx.e;
                z91.z(composer, itemSetMeasurePolicy, itemPolicy);
                mb itemSetLocalMap = lx.d;
                z91.z(composer, itemSetLocalMap, itemLocalMap);
                Integer itemKeyHashValue = itemKeyHash;
                mb itemSetKeyHash = lx.f;
                z91.w(composer, itemKeyHashValue, itemSetKeyHash);
                o5 itemReuseHook = lx.g;
                z91.y(composer, itemReuseHook);
                mb itemSetModifier = lx.c;
                z91.z(composer, itemSetModifier, itemMaterialized);
                a4 boxScope = a4.B;
                sr1 cardModifier = boxScope.a(a4.t);
                sn1 cardPolicy = zm.d(topStart, false);
                int cardKeyHash = Long.hashCode(composer.T);
                u32 cardLocalMap = composer.m();
                sr1 cardMaterialized = hz1.Z(composer, cardModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(itemNodeFactory);
                } else {
                    composer.p0();
                }
                z91.z(composer, itemSetMeasurePolicy, cardPolicy);
                z91.z(composer, itemSetLocalMap, cardLocalMap);
                h92.s(cardKeyHash, composer, itemSetKeyHash, composer, itemReuseHook);
                z91.z(composer, itemSetModifier, cardMaterialized);
                String title = item.getTitle();
                String imageUrl = item.getPosterUrl();
                // The click callback is replaced when onSelect's slot reads 256, or when this item
                // differs from the one stored at this loop position.
                boolean invalid = (dirty & 0x380) == 256 | composer.changed(item);
                Object clickHandler = composer.rememberedValue();
                if (invalid || clickHandler == px.a) {
                    clickHandler = new ValueClickCallback(1, onSelect, item);
                    composer.updateRememberedValue(clickHandler);
                }
                vp1.i(title, dimens, null, null, imageUrl, false, 90, null, null, (Function0) clickHandler, composer,
                        dimensFlags | 0x180000, 428);
                composer.q(true);
                // The rank text is emitted after the card, in AppColors.accent() at size 63 with
                // weight vr0.s, so the third entry shows "3".
                String rankText = String.valueOf(rank);
                long rankColor = AppColors.accent();
                long rankSize = dimens.sp(63);
                vr0 rankWeight = vr0.s;
                w23.b(rankText, boxScope.a(a4.r), rankColor, rankSize, rankWeight, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1572864, 0, 262056);
                composer.q(true);
                index = rank;
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ScreenSectionRestart(top10, dimens, onSelect, changed, 8);
        }
    }

    // moves the given id to the front of the list held by the state
    public static final void removeFromSelection(ChannelListState selection, String id) {
        List head = ra1.O(id);
        Iterable current = (List) selection.getValue();
        ArrayList remaining = new ArrayList<>();
        for (Object element : current) {
            // Every element equal to id is filtered out, so duplicates collapse into the single
            // copy at the head. An id that was not in the list still ends up at the head, making
            // the list one longer. For example, [a, b, c] with c becomes [c, a, b], and with d it
            // becomes [d, a, b, c].
            if (!m81.i((String) element, id)) {
                remaining.add(element);
            }
        }
        selection.setValue(gu.F0(head, remaining));
    }

    /**
     * Returns the shared keyword list itself; no copy is made per call.
     */
    public static final List getPlatformKeywords() {
        return PLATFORM_KEYWORDS;
    }

    // builds the details arguments for an item, the other items becoming related entries; null for non-numeric ids
    public static final DetailsUiState buildDetailsArgs(HomeCardItem item, List items) {
        Integer numericId = dx2.U(item.getId());
        if (numericId != null) {
            int idValue = numericId;
            // Only the exact type string "Série" maps to "series"; every other type, including
            // null, maps to "vod". A rating equal to the dash "—" counts as missing and becomes a
            // null subtitle.
            boolean isSeries = m81.i(item.getType(), "S\u00e9rie");
            String kind = "vod";
            if (isSeries) {
                kind = "series";
            }
            String title = item.getTitle();
            String imageUrl = item.getPosterUrl();
            String subtitle = item.getRating();
            if (m81.i(subtitle, "\u2014")) {
                subtitle = null;
            }
            ArrayList others = new ArrayList<>();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                // Every item sharing the chosen item's id is left out, duplicates included. Only
                // the remaining items whose id dx2.U accepts become SimilarItem entries, in list
                // order. For example, ids 7, "x", 7 and 9 with item 7 leave only the entry for 9.
                if (!m81.i(((HomeCardItem) element).getId(), item.getId())) {
                    others.add(element);
                }
            }
            ArrayList related = new ArrayList<>();
            int size = others.size();
            int index = 0;
            while (index < size) {
                Object element = others.get(index);
                index++;
                HomeCardItem other = (HomeCardItem) element;
                Integer otherNumericId = dx2.U(other.getId());
                SimilarItem relatedEntry;
                if (otherNumericId != null) {
                    int otherIdValue = otherNumericId;
                    String otherKind = m81.i(other.getType(), "S\u00e9rie") ? "series" : "vod";
                    String otherTitle = other.getTitle();
                    String otherImageUrl = other.getPosterUrl();
                    String otherSubtitleRaw = other.getRating();
                    String otherSubtitle = !m81.i(otherSubtitleRaw, "\u2014") ? otherSubtitleRaw : null;
                    relatedEntry = new SimilarItem(otherIdValue, otherKind, otherTitle, otherImageUrl, otherSubtitle);
                } else {
                    relatedEntry = null;
                }
                if (relatedEntry != null) {
                    related.add(relatedEntry);
                }
            }
            return new DetailsUiState(idValue, title, kind, imageUrl, null, related, subtitle, false, false, 0, null);
        }
        return null;
    }
}
