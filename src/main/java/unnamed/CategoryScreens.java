/*
 * Draws a two-pane category browser: a left column of selectable category labels and a right
 * column with the chosen category's title and its items. categoriesScreen keeps four remembered
 * states: the category entries, the selected id, a flag that shows progress indicators while true,
 * and an optional message. It hands these states and the keyword lists to a CategoryGroup keyed
 * "Crianças", then reads the states back on each composition to decide what to draw. categoryItem
 * draws one label and is called once per entry. Each function puts a lambda built from its own
 * arguments on the returned restart scope; for categoryItem, that lambda calls categoryItem again
 * with them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public abstract class CategoryScreens {
    public static final int UNSET = 0;
    /**
     * Both keyword lists are built once in the static block and are only read afterwards, in
     * categoriesScreen, where they are combined through gu.F0 and passed to CategoryGroup.
     */
    private static final List<String> KIDS_KEYWORDS;
    private static final List<String> ANIME_KEYWORDS;

    static {
        KIDS_KEYWORDS = ra1.P(new String[] {"infantil", "kids", "desenho",
                                            "animação", "animacao",
                                            "cartoon", "criança",
                                            "crianca", "barbie",
                                            "bob esponja",
                                            "patrulha canina", "shrek",
                                            "peppa", "mickey",
                                            "disney junior",
                                            "turma da mônica", "sítio",
                                            "galinha pintadinha", "masha"});
        // Accented and plain spellings are listed side by side, as in the kids list, e.g.
        // "pokemon" and "pokémon".
        ANIME_KEYWORDS = ra1.P(new String[] {"anime", "naruto", "pokemon",
                                             "pokémon", "beyblade",
                                             "one piece", "dragon ball",
                                             "digimon", "boruto",
                                             "demon slayer", "attack on titan",
                                             "jujutsu"});
    }

    /**
     * Draws one category label: str as text, clickable through onClick, with background, text
     * colour and vr0 style chosen by selected. In i, the masks 6, 48, 384 and 3072 hold the
     * caller's change bits for str, selected, modifier and onClick, and bit 0 is kept apart from
     * them.
     */
    public static final void categoryItem(String str, boolean selected, Dimens modifier, Function0 onClick,
                                    Composer composer, int i) {
        Dimens modifier2 = modifier;
        Integer size12 = 12;
        composer.startRestartGroup(-43295957);
        int flags = i;
        // A parameter whose bits are still zero in i is checked here, where 4 marks it changed and
        // 2 unchanged; the other three parameters follow the same pattern with 32/16, 256/128 and
        // 2048/1024.
        if ((i & 6) == 0) {
            flags |= composer.changed(str) ? 4 : 2;
        }

        if ((i & 48) == 0) {
            flags |= composer.changedBoolean(selected) ? 32 : 16;
        }

        if ((i & 384) == 0) {
            flags |= composer.changed(modifier2) ? 256 : 128;
        }

        int changed = (i & 3072) == 0 ? flags | (composer.changedInstance(onClick) ? 2048 : 1024) : flags;
        // The second argument is false only when bits 1, 4, 7 and 10 are set and bit 0 is clear.
        // With i = 0 and nothing changed, changed = 2|16|128|1024 = 1170, so the body is skipped
        // via skipToGroupEnd. If only str changed, changed = 1172, and 1172 & 1171 = 1168, so the
        // label is redrawn.
        if (composer.shouldExecute(changed & 1,
                 (changed & 1171) != 1170)) {
            Integer size8 = 8;
            // onClick reaches the layout only through this w71.y call, built on a full-width
            // (fraction 1.0) base with 12- and 8-unit values scaled by modifier.dp.
            sr1 clickable = BundleOps.spaced(modifier2, size8, w71.y(
                    BundleOps.padded(3, modifier2, SizeModifiers.fillHorizontal(pr1.a, 1.0f), modifier2.dp(size12)),
                    modifier2, ji2.b(modifier2.dp(size8)),
                    false, false, onClick, 28));
            // Selected labels get hz1.u with AppColors selectedBackground; unselected ones get
            // m81.B with ji2.b of 8 units, so the background element itself differs by state.
            sr1 background = selected
                            ? hz1.u(pr1.a, AppColors.INSTANCE.selectedBackground(),
                                                    z40.k)
                            : m81.B(pr1.a,
                                                    ji2.b(modifier2.dp(
                                                            size8)));
            sr1 padded = k6.W(clickable.e(background), modifier2.dp(14), modifier2.dp(size12));
            sn1 measurePolicy = zm.d(a4.l, false);
            int hashCode = Long.hashCode(composer.T);
            u32 localMap = composer.m();
            sr1 materialized = hz1.Z(composer, padded);
            mx.b.getClass();
            wy factory = lx.b;
            // The g0 call, the S-dependent choice between l(factory) and p0, and the z91 calls
            // after it run in this fixed order for every layout block in this file, and each such
            // block is closed later by q(true).
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }

            z91.z(composer, lx.e, measurePolicy);
            z91.z(composer, lx.d, localMap);
            z91.w(composer, hashCode, lx.f);
            z91.y(composer, lx.g);
            z91.z(composer, lx.c, materialized);
            // changed & 14 keeps only str's bits for the text, so the text sees whether str
            // changed. The size is 14 scaled by modifier.sp, and both colour and vr0 style follow
            // selected.
            w23.b(str, null, selected ? AppColors.INSTANCE.selectedText() : AppColors.INSTANCE.mutedText(), modifier2.sp(14), selected ? vr0.r : vr0.p, 0L, null, 0L, 0, false, 0, 0, null, composer, changed & 14, 0, 262058);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
        }

        // When a scope is returned, it gets a ToggleCategoryLambda of kind 1, which calls
        // categoryItem again with these same arguments and i with bit 0 set.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ToggleCategoryLambda(str, selected, modifier2, onClick, i, 1);
        }

    }

    /**
     * Only modifier is tracked in changed, and it sits in the 32/16 slot. onItemClick is never
     * compared; it is only forwarded to CategoryItemsContent and to the restart lambda.
     */
    public static final void categoriesScreen(Dimens modifier, Function1 onItemClick, Composer composer, int i) {
        pl center = a4.p;
        nl horizontalAlignment = a4.x;
        re arrangement = ra1.n;

        Integer size16 = 16;
        Integer size20 = 20;
        Integer size14 = 14;
        // getClass on a null onItemClick throws NullPointerException before any composer call, so
        // a null callback fails up front.
        onItemClick.getClass();
        composer.startRestartGroup(1395867469);
        int changed = i | (composer.changed(modifier) ? 32 : 16);
        // Skipping needs changed & 147 == 146: bits 1 and 7 set, bit 0 clear, and bit 4 from an
        // unchanged modifier. Bits 1 and 7 can come only from i, so with i = 0 the body always
        // runs (16 & 147 = 16).
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {

            ArrayList list = gu.F0(KIDS_KEYWORDS, ANIME_KEYWORDS);

            // Each rememberedValue call reads the next slot in order, and px.a marks a slot with
            // no value yet. The four blocks below must therefore keep their order: entries (start
            // empty), selected id (null), the progress flag (true), message (null).
            Object remembered = composer.rememberedValue();
            List emptyList = gh0.k;
            zo empty = px.a;
            if (remembered == empty) {
                remembered = aa1.v(emptyList);
                composer.updateRememberedValue(remembered);
            }
            ChannelListState categoriesState = (ChannelListState) remembered;

            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = aa1.v(null);
                composer.updateRememberedValue(remembered);
            }
            ChannelListState selectedState = (ChannelListState) remembered;

            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = aa1.v(Boolean.TRUE);
                composer.updateRememberedValue(remembered);
            }
            ChannelListState expandedState = (ChannelListState) remembered;

            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = aa1.v(null);
                composer.updateRememberedValue(remembered);
            }
            ChannelListState searchState = (ChannelListState) remembered;

            // The non-short-circuit | makes every changed call run on each pass, so each key's
            // slot is read. The CategoryGroup is rebuilt when any state or the keyword list
            // reports changed.
            boolean keysChanged = composer.changed(expandedState) | composer.changedInstance(list) | composer.changed(categoriesState) | composer.changed(selectedState) | composer.changed(searchState);

            Object loader = composer.rememberedValue();
            if (keysChanged || loader == empty) {
                loader = new CategoryGroup("Crianças", expandedState, list, categoriesState, selectedState, searchState, null);
                composer.updateRememberedValue(loader);
            }
            hz1.h(composer, (Function2) loader, "Crianças");
            Object found = null;
            // Takes the first entry whose category id satisfies m81.i against the selected id;
            // with the initial empty list and null selection, nothing is found.
            for (Object entry : (List) categoriesState.getValue()) {
                if (m81.i(((CharacterEntry) entry).getCategory().getId(), (String) selectedState.getValue())) {
                    found = entry;
                    break;
                }
            }
            CharacterEntry selectedEntry = (CharacterEntry) found;
            List items;
            // A missing match and a null item list both fall back to the shared empty list, so
            // items is never null below.
            if (selectedEntry == null || (items = selectedEntry.getItems()) == null) {
                items = emptyList;
            }

            sr1 rowModifier = k6.Y(SizeModifiers.FILL_BOTH, 0.0F, modifier.dp(72), 0.0F, 0.0F, 13);
            qi2 rowPolicy = pi2.a(ra1.l, a4.u, composer, 0);
            int rowHash = Long.hashCode(composer.T);
            u32 rowLocals = composer.m();
            sr1 rowMaterialized = hz1.Z(composer, rowModifier);
            mx.b.getClass();
            wy factory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }

            z91.z(composer, lx.e, rowPolicy);
            z91.z(composer, lx.d, rowLocals);
            Integer rowKeyHash = rowHash;
            z91.w(composer, rowKeyHash, lx.f);
            z91.y(composer, lx.g);
            z91.z(composer, lx.c, rowMaterialized);

            // Scrollable side list with the categories
            float sidebarWidth = modifier.dp(190);
            pr1 base = pr1.a;
            sr1 sidebarModifier = k6.X(vp1.O(m81.B(SizeModifiers.paddingHorizontal(base, sidebarWidth).e(SizeModifiers.FILL_HORIZONTAL), z40.k), vp1.N(composer), true), 0.0F, modifier.dp(size16), 1);
            fv sidebarPolicy = dv.a(arrangement, horizontalAlignment, composer, 0);
            int sidebarHash = Long.hashCode(composer.T);
            u32 sidebarLocals = composer.m();
            sr1 sidebarMaterialized = hz1.Z(composer, sidebarModifier);
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }

            z91.z(composer, lx.e, sidebarPolicy);
            z91.z(composer, lx.d, sidebarLocals);
            BundleOps.applyKeyHash(sidebarHash, composer, lx.f, composer, lx.g);
            z91.z(composer, lx.c, sidebarMaterialized);
            // While the flag is true, the sidebar shows only a progress indicator in AppColors
            // accent, and the labels appear once the flag is false. Each branch opens with c0 and
            // its own key and ends with q(false); the box inside this branch also needs its own
            // q(true) before that.
            if ((Boolean) expandedState.getValue()) {
                composer.c0(-406353132);
                sr1 boxModifier = k6.V(SizeModifiers.fillHorizontal(base, 1.0f), modifier.dp(size20));
                sn1 boxPolicy = zm.d(center, false);
                int boxHash = Long.hashCode(composer.T);
                u32 boxLocals = composer.m();
                sr1 boxMaterialized = hz1.Z(composer, boxModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.p0();
                }

                z91.z(composer, lx.e, boxPolicy);
                z91.z(composer, lx.d, boxLocals);
                BundleOps.applyKeyHash(boxHash, composer, lx.f, composer, lx.g);
                z91.z(composer, lx.c, boxMaterialized);
                AppColors.INSTANCE.getClass();
                long accent = AppColors.INSTANCE.accent();
                ProgressIndicator.circular(SizeModifiers.paddingVertical(SizeModifiers.paddingHorizontal(base, modifier.dp(size20)), modifier.dp(size20)), accent, 0.0F, 0L, 0, 0.0F, composer, 0, 60);
                composer.q(true);
                composer.q(false);
            } else {
                composer.c0(-406065917);
                // One categoryItem per entry, in list order; an empty list draws nothing in the
                // sidebar.
                for (CharacterEntry entry : (List<CharacterEntry>) categoriesState.getValue()) {
                    String name = entry.getCategory().getName();
                    boolean isSelected = m81.i(entry.getCategory().getId(), (String) selectedState.getValue());
                    // The click lambda is remembered per entry and rebuilt only when the
                    // selected-id state or the entry instance reports changed. It is built as
                    // ItemClickLambda of kind 5 holding the entry and that state.
                    boolean entryChanged = composer.changed(selectedState) | composer.changedInstance(entry);
                    Object onClick = composer.rememberedValue();
                    if (entryChanged || onClick == empty) {
                        onClick = new ItemClickLambda(5, entry, selectedState);
                        composer.updateRememberedValue(onClick);
                    }
                    // changed << 3 & 896 moves modifier's bits from the 32/16 slot into
                    // categoryItem's 256/128 slot: unchanged gives 16 << 3 = 128 and changed gives
                    // 32 << 3 = 256, so categoryItem skips its own check of modifier.
                    categoryItem(name, isSelected, modifier, (ItemClickHandler) onClick, composer, changed << 3 & 896);
                }
                composer.q(false);
            }
            composer.q(true);

            // Content column for the selected category
            sr1 contentModifier = BundleOps.inset(24, modifier, new uc1(1.0F, true).e(SizeModifiers.FILL_HORIZONTAL));
            fv contentPolicy = dv.a(arrangement, horizontalAlignment, composer, 0);
            int contentHash = Long.hashCode(composer.T);
            u32 contentLocals = composer.m();
            sr1 contentMaterialized = hz1.Z(composer, contentModifier);
            mx.b.getClass();
            wy contentFactory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(contentFactory);
            } else {
                composer.p0();
            }

            z91.z(composer, lx.e, contentPolicy);
            z91.z(composer, lx.d, contentLocals);
            Integer contentKeyHash = contentHash;
            z91.w(composer, contentKeyHash, lx.f);
            z91.y(composer, lx.g);
            z91.z(composer, lx.c, contentMaterialized);
            Category category;
            String name2;
            // The title falls back to "Crianças" when no entry is selected or its category or name
            // is null, and the suffix is always appended. A selected "Desenhos" gives "Desenhos ·
            // Crianças", and no selection gives "Crianças · Crianças".
            if (selectedEntry == null || (category = selectedEntry.getCategory()) == null || (name2 = category.getName()) == null) {
                name2 = "Crianças";
            }
            String title = name2.concat(" \u00B7 Crianças");
            AppColors.INSTANCE.getClass();
            w23.b(title, null, AppColors.INSTANCE.titleText(), modifier.sp(size16), vr0.r, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
            e81.d(composer, SizeModifiers.paddingVertical(base, modifier.dp(size20)));
            // The content branches run in priority order. A non-null message wins even while the
            // flag is true; then comes the progress indicator, then the no-categories text, then
            // the no-items text. Otherwise CategoryItemsContent draws the items.
            if ((String) searchState.getValue() != null) {
                composer.c0(-998481020);
                String message = (String) searchState.getValue();
                w23.b(message, null, AppColors.INSTANCE.messageText(), modifier.sp(size14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                composer.q(false);
            } else if ((Boolean) expandedState.getValue()) {
                composer.c0(-998477662);
                gn0 fill = SizeModifiers.FILL_BOTH;
                sn1 loadingPolicy = zm.d(center, false);
                int loadingHash = Long.hashCode(composer.T);
                u32 loadingLocals = composer.m();
                sr1 loadingMaterialized = hz1.Z(composer, fill);
                composer.g0();
                if (composer.S) {
                    composer.l(contentFactory);
                } else {
                    composer.p0();
                }

                z91.z(composer, lx.e, loadingPolicy);
                z91.z(composer, lx.d, loadingLocals);
                BundleOps.applyKeyHash(loadingHash, composer, lx.f, composer, lx.g);
                z91.z(composer, lx.c, loadingMaterialized);
                ProgressIndicator.circular(null, AppColors.INSTANCE.accent(), 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                composer.q(true);
                composer.q(false);
            } else if (((List) categoriesState.getValue()).isEmpty()) {
                composer.c0(-998471104);
                w23.b("Nenhuma categoria de Crianças encontrada neste painel.", null, AppColors.INSTANCE.mutedText(), modifier.sp(size14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                composer.q(false);
            } else if (items.isEmpty()) {
                composer.c0(-998463782);
                w23.b("Nenhum item nesta categoria.", null, AppColors.INSTANCE.mutedText(), modifier.sp(size14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262122);
                composer.q(false);
            } else {
                composer.c0(-998458767);
                // CategoryItemsContent, holding items, modifier and onItemClick, is wrapped by
                // m81.H with its key and passed to k6.f over a modifier filling both directions.
                k6.f(SizeModifiers.FILL_BOTH, null, m81.H(713746085, new CategoryItemsContent(items, modifier, onItemClick), composer), composer, 3078, 6);
                composer.q(false);
            }
            // These two q(true) calls close the content column and then the outer row, the reverse
            // of the order in which they were started.
            composer.q(true);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, it gets a CategoriesScreenLambda built from i, onItemClick and
        // modifier.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new CategoriesScreenLambda(i, 0, onItemClick, modifier);
        }
    }
}
