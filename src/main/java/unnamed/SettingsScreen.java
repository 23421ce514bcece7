/*
 * Builds a settings screen out of Composer-driven functions. SettingsContent keeps the selected
 * section and subsection indexes in remembered state, lists SECTIONS as OptionItem entries and
 * routes the current entry to AccountSection, EmptyNotifications, ConfigSection or
 * ComingSoonSection. ConfigSection repeats that pattern with CONFIG_SUBSECTIONS, routing to
 * PlaybackSection, ParentalControlSection or ComingSoonSection, which are built from ToggleRow and
 * LabeledValue rows. AccountSection reads the session from AppRepository and lays out SettingRow
 * entries. Every function follows one protocol: open a restart group, merge the caller's changed
 * mask with per-argument comparisons into a dirty mask, skip the body when nothing differs, then
 * close the group and store an update object holding its arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static functions and the two fixed menu lists, so nothing in it needs an instance.
 */
public abstract class SettingsScreen {
    /**
     * Entries of the top-level menu. SettingsContent uses positions 0..4 as the selected-section
     * index and switches on the string at that index. Renaming an entry therefore changes which
     * branch handles it. Only "Minha Conta", "Notificações" and "Configurações" have their own
     * branches.
     */
    private static final List<String> SECTIONS = ra1.P(new String[]{"Minha Nuvem", "Notificações", "Minha Conta", "Renovação", "Configurações"});
    /**
     * ConfigSection indexes into this list with its selected argument (0..5). Only "Reprodução"
     * and "Controle Parental" route to real sections; every other entry shows ComingSoonSection
     * with its own name as the title.
     */
    private static final List<String> CONFIG_SUBSECTIONS = ra1.P(new String[]{"Reprodução", "Informação do dispositivo", "Atualização do sistema", "Controle Parental", "Limpar Cache", "Sobre"});

    /**
     * Lays out a label above a value in a column. The changed mask packs status bits per argument:
     * 2/4 for label, 16/32 for value, 128/256 for dimens and 1024/2048 for valueColor. In each
     * slot the higher bit means the argument differs and the lower bit means it is the same, while
     * bit 1 forces the body to run.
     */
    public static final void SettingRow(final String label, final String value, final Dimens dimens, long valueColor, Composer composer, final int changed, final int defaults) {
        int dirty;
        composer.startRestartGroup(969667818);
        // A nonzero label slot in changed means the caller already supplied the status, so the
        // comparison is skipped and the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(dimens) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // When the color is defaulted, the passed value is ignored anyway, so its slot is
            // recorded as unchanged (1024) without calling changedLong.
            dirty |= ((defaults & 8) == 0 && composer.changedLong(valueColor)) ? 2048 : 1024;
        }
        // 1170 is 1024|128|16|2, meaning every argument is "same" and bit 1 is clear. Only in that
        // case may shouldExecute allow a skip. For example, a dirty mask of 1170 can skip, while
        // 1186 (value changed, 32 instead of 16) runs the body.
        if (!composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Bit 1 in changed together with valid defaults means the defaulted arguments need no
            // fresh evaluation, so the defaults group is skipped instead of resolved again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 is ~7168 and clears the whole valueColor slot (1024|2048|4096). As a
                    // result, the mask forwarded with the value carries no status for a color that
                    // was defaulted.
                    dirty &= -7169;
                }
            } else if ((defaults & 8) != 0) {
                // Bit 8 of the defaults mask means no value color was passed.
                valueColor = AppColors.textPrimary();
                dirty &= -7169;
            }
            composer.endDefaults();
            float bottomPadding = dimens.dp(14);
            pr1 base = pr1.a;
            sr1 rowModifier = k6.Y(base, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
            fv columnPolicy = dv.a(ra1.n, a4.x, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            u32 localMap = composer.m();
            sr1 materialized = hz1.Z(composer, rowModifier);
            wy factory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            z91.z(composer, lx.e, columnPolicy);
            z91.z(composer, lx.d, localMap);
            z91.w(composer, keyHash, lx.f);
            z91.y(composer, lx.g);
            z91.z(composer, lx.c, materialized);
            // (dirty & 14) forwards the label's status bits to the call that receives the label as
            // its first argument.
            w23.b(label, null, AppColors.textSecondary(), dimens.sp(11), vr0.r, 0L, null, 0L, 0, false, 0, 0, null, composer, (dirty & 14) | 1572864, 0, 262058);
            e81.d(composer, qr2.d(base, dimens.dp(2)));
            long valueSize = dimens.sp(15);
            vr0 valueWeight = vr0.q;
            // Shifting right by 3 moves value's 16/32 bits into the first slot (mask 14). It also
            // moves valueColor's 1024/2048 bits into the third slot (mask 896), for example 2048
            // >> 3 = 256. These positions match the value and color arguments of the next call.
            int shifted = dirty >> 3;
            w23.b(value, null, valueColor, valueSize, valueWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, (shifted & 14) | 1572864 | (shifted & 896), 0, 262058);
            composer.q(true);
        }
        // When endRestartGroup returns a scope, the stored SettingRowUpdate captures valueColor as
        // it stands after defaulting, together with the caller's original changed and defaults
        // masks.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new SettingRowUpdate(label, value, dimens, valueColor, changed, defaults);
        }
    }

    /**
     * Shows a title, then either a session-missing message or rows for user, status and validity,
     * and finally a "Sair" box. The session is read from AppRepository each time the body
     * executes. It is neither an argument nor remembered, so a change in it alone does not mark
     * this group dirty.
     */
    public static final void AccountSection(final Dimens dimens, final Function0 itemClickHandler, Composer composer, final int changed) {
        int dirty;
        String validity;
        composer.startRestartGroup(1679209418);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(dimens) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(itemClickHandler) ? 32 : 16;
        }
        // 19 is 16|2|1. The body may be skipped only when both arguments report "same" and no
        // forced run is requested.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Session session = AppRepository.getCurrentUser();
            fv columnPolicy = dv.a(ra1.n, a4.x, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            u32 localMap = composer.m();
            pr1 base = pr1.a;
            sr1 materialized = hz1.Z(composer, base);
            wy factory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            mb setPolicy = lx.e;
            z91.z(composer, setPolicy, columnPolicy);
            mb setLocalMap = lx.d;
            z91.z(composer, setLocalMap, localMap);
            mb setKeyHash = lx.f;
            z91.w(composer, keyHash, setKeyHash);
            o5 keyHashCheck = lx.g;
            z91.y(composer, keyHashCheck);
            mb setModifier = lx.c;
            z91.z(composer, setModifier, materialized);
            long titleColor = AppColors.textPrimary();
            long titleSize = dimens.sp(20);
            vr0 bold = vr0.r;
            w23.b("Minha Conta", null, titleColor, titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262058);
            e81.d(composer, qr2.d(base, dimens.dp(20)));
            // A null session yields only the "Sessão não encontrada." text, and none of the
            // SettingRow entries are built.
            if (session == null) {
                composer.c0(-665665070);
                w23.b("Sessão não encontrada.", null, AppColors.textSecondary(), dimens.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262122);
                composer.q(false);
            } else {
                composer.c0(-665536048);
                String username = AppRepository.getUsername();
                // Moves the dimens status from the first slot into SettingRow's third slot, for
                // example 4 << 6 = 256. The 6 fills the label slot, so SettingRow skips comparing
                // the constant labels. The value slot is left at 0, so SettingRow always compares
                // the value.
                int rowFlags = (dirty << 6) & 896 | 6;
                // A defaults mask of 8 lets SettingRow replace the 0L color with
                // AppColors.textPrimary().
                SettingRow("Usuário", username, dimens, 0L, composer, rowFlags, 8);
                // Trial takes precedence over active: a trial session shows "Teste" in the warning
                // color even if isActive() is true. Otherwise the row shows "Ativo" in the success
                // color or "Inativo" in the danger color. A defaults mask of 0 means the color
                // passed here is used as is.
                SettingRow("Status", session.isTrial() ? "Teste" : session.isActive() ? "Ativo" : "Inativo", dimens, session.isTrial() ? AppColors.warning() : session.isActive() ? AppColors.success() : AppColors.danger(), composer, rowFlags, 0);
                String expiry = session.getExpiry();
                Long daysLeft = session.getDaysLeft();
                Long expirySeconds;
                // The assignment inside the condition runs only when expiry is non-null. A null
                // result from dx2.V falls back to "Sem vencimento", the same as a missing expiry.
                if (expiry == null || (expirySeconds = dx2.V(expiry)) == null) {
                    validity = "Sem vencimento";
                } else if (expirySeconds.longValue() > 0L) {
                    // The expiry is given in epoch seconds.
                    validity = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "BR")).format(new Date(expirySeconds.longValue() * 1000L));
                    // Days are appended only when getDaysLeft() is non-null. A count of 1 reads "·
                    // 1 dia restante". Any other count, including 0 and negatives, uses the
                    // plural, giving "dd/MM/yyyy · 5 dias restantes" for 5.
                    if (daysLeft != null) {
                        long days = daysLeft.longValue();
                        validity = validity + " · " + days + " " + (days == 1L ? "dia restante" : "dias restantes");
                    }
                } else {
                    // Zero or negative seconds are treated like a missing expiry, and daysLeft is
                    // ignored in that case.
                    validity = "Sem vencimento";
                }
                // Passes the computed validity string with the default color, the same way as the
                // username row.
                SettingRow("Validade", validity, dimens, 0L, composer, rowFlags, 8);
                composer.q(false);
            }
            e81.d(composer, qr2.d(base, dimens.dp(10)));
            // The calls nest inside out, so Clickables.tvClickable with itemClickHandler is
            // applied to the base first and UiHelpers.paddingScaled last. This is the only place
            // in the method where itemClickHandler is used.
            sr1 logoutModifier = UiHelpers.paddingScaled(12, dimens, hz1.u(UiHelpers.clipRounded(dimens, 8, Clickables.tvClickable(base, dimens, ji2.b(dimens.dp(8)), false, false, itemClickHandler, 28)), nu.c(0.16F, AppColors.danger()), z40.k), dimens.dp(18));
            sn1 boxPolicy = zm.d(a4.l, false);
            int boxKeyHash = Long.hashCode(composer.T);
            u32 boxLocalMap = composer.m();
            sr1 boxMaterialized = hz1.Z(composer, logoutModifier);
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            z91.z(composer, setPolicy, boxPolicy);
            z91.z(composer, setLocalMap, boxLocalMap);
            UiHelpers.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashCheck);
            z91.z(composer, setModifier, boxMaterialized);
            w23.b("Sair", null, AppColors.danger(), dimens.sp(14), bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262058);
            composer.q(true);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update keeps the caller's changed mask, not the computed dirty mask.
            scope.d = new AccountSectionUpdate(dimens, itemClickHandler, changed);
        }
    }

    /**
     * Shows the caller's title followed by the fixed "Em breve." text. It is used for any section
     * or subsection that has no content of its own.
     */
    public static final void ComingSoonSection(final String title, final Dimens dimens, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(682394961);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(dimens) ? 32 : 16;
        }
        // With two arguments the skip test is (dirty & 19) != 18, meaning both slots report "same"
        // and bit 1 is clear.
        if (!composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            fv columnPolicy = dv.a(ra1.n, a4.x, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            u32 localMap = composer.m();
            pr1 base = pr1.a;
            sr1 materialized = hz1.Z(composer, base);
            wy factory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            z91.z(composer, lx.e, columnPolicy);
            z91.z(composer, lx.d, localMap);
            z91.w(composer, keyHash, lx.f);
            z91.y(composer, lx.g);
            z91.z(composer, lx.c, materialized);
            // (dirty & 14) carries the title's status to the title call. The second text is a
            // literal and gets a constant 6 instead.
            w23.b(title, null, AppColors.textPrimary(), dimens.sp(20), vr0.r, 0L, null, 0L, 0, false, 0, 0, null, composer, (dirty & 14) | 1572864, 0, 262058);
            e81.d(composer, qr2.d(base, dimens.dp(10)));
            w23.b("Em breve.", null, AppColors.textSecondary(), dimens.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262122);
            composer.q(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ComingSoonUpdate(title, dimens, changed, 2);
        }
    }

    /**
     * Lays out a row with two parts: a column of OptionItem entries, one per CONFIG_SUBSECTIONS
     * entry with its width from dimens.dp(200), and a weighted box showing the content for index
     * selected. selected must be within 0..5, because it is passed to List.get, which throws
     * IndexOutOfBoundsException otherwise.
     */
    public static final void ConfigSection(final int selected, final Function1 onSelect, final Dimens dimens, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(-1213748777);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(dimens) ? 256 : 128;
        }
        // 146 is 128|16|2, meaning all three arguments are unchanged. With bit 1 clear, that is
        // the only case that can be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            gn0 fillMaxSize = qr2.c;
            qi2 rowPolicy = pi2.a(ra1.l, a4.u, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            u32 localMap = composer.m();
            sr1 materialized = hz1.Z(composer, fillMaxSize);
            wy factory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            mb setPolicy = lx.e;
            z91.z(composer, setPolicy, rowPolicy);
            mb setLocalMap = lx.d;
            z91.z(composer, setLocalMap, localMap);
            mb setKeyHash = lx.f;
            z91.w(composer, keyHash, setKeyHash);
            o5 keyHashCheck = lx.g;
            z91.y(composer, keyHashCheck);
            mb setModifier = lx.c;
            z91.z(composer, setModifier, materialized);
            float menuWidth = dimens.dp(200);
            sr1 menuModifier = vp1.O(qr2.i(pr1.a, menuWidth), vp1.N(composer), true);
            fv columnPolicy = dv.a(ra1.n, a4.x, composer, 0);
            int menuKeyHash = Long.hashCode(composer.T);
            u32 menuLocalMap = composer.m();
            sr1 menuMaterialized = hz1.Z(composer, menuModifier);
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            z91.z(composer, setPolicy, columnPolicy);
            z91.z(composer, setLocalMap, menuLocalMap);
            UiHelpers.applyKeyHash(menuKeyHash, composer, setKeyHash, composer, keyHashCheck);
            z91.z(composer, setModifier, menuMaterialized);
            composer.c0(1603600552);
            int index = 0;
            // index counts from 0 in step with the list, so it equals each entry's position.
            // Comparing it with selected marks at most one entry as selected.
            for (String subsection : CONFIG_SUBSECTIONS) {
                int next = index + 1;
                boolean isSelected = index == selected;
                // (dirty & 112) == 32 means onSelect changed. The non-short-circuit | makes
                // changedInt(index) run on every iteration anyway, so the composer sees the same
                // sequence of calls on every pass.
                boolean inputsChanged = ((dirty & 112) == 32) | composer.changedInt(index);
                Object onClick = composer.rememberedValue();
                // The stored lambda captures onSelect and index. It is replaced when either one
                // differs, or when the slot holds px.a, as on the first pass.
                if (inputsChanged || onClick == px.a) {
                    onClick = new CategoryClickLambda(onSelect, index, 0);
                    composer.updateRememberedValue(onClick);
                }
                // dirty & 896 forwards the dimens status, which sits in the third slot in both
                // signatures. Label, selection and lambda are left for OptionItem to compare.
                OptionItem(subsection, isSelected, dimens, (Function0) onClick, composer, dirty & 896);
                index = next;
            }
            composer.q(false);
            composer.q(true);
            sr1 contentModifier = k6.Y(new uc1(1.0f, true), dimens.dp(24), 0.0f, 0.0f, 0.0f, 14);
            sn1 boxPolicy = zm.d(a4.l, false);
            int boxKeyHash = Long.hashCode(composer.T);
            u32 boxLocalMap = composer.m();
            sr1 boxMaterialized = hz1.Z(composer, contentModifier);
            wy boxFactory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(boxFactory);
            } else {
                composer.p0();
            }
            z91.z(composer, lx.e, boxPolicy);
            z91.z(composer, lx.d, boxLocalMap);
            z91.w(composer, boxKeyHash, lx.f);
            z91.y(composer, lx.g);
            z91.z(composer, lx.c, boxMaterialized);
            List<String> subsections = CONFIG_SUBSECTIONS;
            // This call throws if selected is outside 0..5. The branch is then chosen by m81.i
            // against the subsection name, so reordering CONFIG_SUBSECTIONS moves content along
            // with the names, not the indexes.
            String current = subsections.get(selected);
            if (m81.i(current, "Reprodução")) {
                composer.c0(1399054756);
                // (dirty >> 6) & 14 moves the dimens bits from 128/256 into the first slot, for
                // example 256 >> 6 = 4.
                PlaybackSection(dimens, composer, (dirty >> 6) & 14);
                composer.q(false);
            } else if (m81.i(current, "Controle Parental")) {
                composer.c0(1399056779);
                ParentalControlSection(dimens, composer, (dirty >> 6) & 14);
                composer.q(false);
            } else {
                composer.c0(1399058561);
                // Here dimens is the second argument, so its bits go to 16/32, for example 256 >>
                // 3 = 32. The title slot stays 0, so ComingSoonSection compares the title.
                ComingSoonSection(subsections.get(selected), dimens, composer, (dirty >> 3) & 112);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ConfigSectionUpdate(selected, changed, onSelect, dimens);
        }
    }

    /**
     * Shows only the fixed "Não há nenhuma notificação." text. The literal goes through
     * composer.changed in the first slot as if it were an argument, and its status is forwarded
     * with dirty & 14.
     */
    public static final void EmptyNotifications(final Dimens dimens, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(1898664185);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed("Não há nenhuma notificação.") ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(dimens) ? 32 : 16;
        }
        // Same two-argument skip test as ComingSoonSection.
        if (!composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            w23.b("Não há nenhuma notificação.", null, AppColors.textSecondary(), dimens.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 14, 0, 262122);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new EmptyNotificationsUpdate(dimens, changed, 2);
        }
    }

    /**
     * Draws a menu entry as a full-width, rounded, clickable area. A selected entry passes 0.18F
     * with AppColors.accent() to nu.c and shows its label in the accent color with vr0.r. An
     * unselected entry passes 0.0F with AppColors.surface() and uses textSecondary with vr0.p.
     */
    public static final void OptionItem(final String label, final boolean selected, final Dimens dimens, final Function0 onClick, Composer composer, final int changed) {
        int dirty;
        long background;
        float alpha;
        composer.startRestartGroup(257552199);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(dimens) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // Same four-slot skip test as SettingRow: 1170 means every argument slot reports "same".
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            sr1 itemModifier = UiHelpers.clipRounded(dimens, 8, Clickables.tvClickable(UiHelpers.paddingScaled(3, dimens, qr2.b(pr1.a, 1.0f), dimens.dp(12)), dimens, ji2.b(dimens.dp(8)), false, false, onClick, 28));
            if (selected) {
                background = AppColors.accent();
                alpha = 0.18F;
            } else {
                background = AppColors.surface();
                alpha = 0.0F;
            }
            sr1 paddedModifier = k6.W(hz1.u(itemModifier, nu.c(alpha, background), z40.k), dimens.dp(16), dimens.dp(14));
            sn1 boxPolicy = zm.d(a4.l, false);
            int keyHash = Long.hashCode(composer.T);
            u32 localMap = composer.m();
            sr1 materialized = hz1.Z(composer, paddedModifier);
            wy factory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            z91.z(composer, lx.e, boxPolicy);
            z91.z(composer, lx.d, localMap);
            z91.w(composer, keyHash, lx.f);
            z91.y(composer, lx.g);
            z91.z(composer, lx.c, materialized);
            w23.b(label, null, selected ? AppColors.accent() : AppColors.textSecondary(), dimens.sp(14), selected ? vr0.r : vr0.p, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 14, 0, 262058);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new OptionItemUpdate(label, selected, dimens, onClick, changed, 2);
        }
    }

    /**
     * Shows the "Controle Parental" title and one ToggleRow. Its checked value comes from a
     * remembered state created from Boolean.FALSE on the first pass. The toggle lambda is also
     * remembered once and wraps that same state object.
     */
    public static final void ParentalControlSection(final Dimens dimens, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(1608538175);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(dimens) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // With one argument the skip test is (dirty & 3) != 2, meaning dimens is unchanged and no
        // forced run is requested.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object cached = composer.rememberedValue();
            zo empty = px.a;
            // The state is created only when rememberedValue returns px.a, as on the first pass.
            // Later passes reuse the stored object, so the toggle keeps its value across runs of
            // this body.
            if (cached == empty) {
                cached = aa1.v(Boolean.FALSE);
                composer.updateRememberedValue(cached);
            }
            ChannelListState blockAdultState = (ChannelListState) cached;
            fv columnPolicy = dv.a(ra1.n, a4.x, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            u32 localMap = composer.m();
            pr1 base = pr1.a;
            sr1 materialized = hz1.Z(composer, base);
            wy factory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            z91.z(composer, lx.e, columnPolicy);
            z91.z(composer, lx.d, localMap);
            z91.w(composer, keyHash, lx.f);
            z91.y(composer, lx.g);
            z91.z(composer, lx.c, materialized);
            w23.b("Controle Parental", null, AppColors.textPrimary(), dimens.sp(20), vr0.r, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262058);
            e81.d(composer, qr2.d(base, dimens.dp(20)));
            // Only the current boolean is passed down; ToggleRow never receives the state object
            // itself.
            boolean checked = (Boolean) blockAdultState.getValue();
            Object onToggle = composer.rememberedValue();
            if (onToggle == empty) {
                onToggle = new ToggleStateLambda(blockAdultState, 25);
                composer.updateRememberedValue(onToggle);
            }
            // 3078 is 3072|6, marking the constant label and the remembered lambda so ToggleRow
            // skips comparing them, while checked is still compared there. (dirty << 6) & 896
            // moves dimens into ToggleRow's third slot.
            ToggleRow("Bloquear conteúdo adulto", checked, dimens, (Function1) onToggle, composer, ((dirty << 6) & 896) | 3078);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ParentalControlSection, PlaybackSection and EmptyNotifications all store an
            // EmptyNotificationsUpdate; the three differ only in the trailing 0, 1 or 2.
            scope.d = new EmptyNotificationsUpdate(dimens, changed, 0);
        }
    }

    /**
     * Shows the "Reprodução" title, a "Legendas" ToggleRow backed by a remembered state that
     * starts at Boolean.TRUE, and five LabeledValue rows. The five rows have fixed string values,
     * so the subtitles switch is the only thing here that changes.
     */
    public static final void PlaybackSection(final Dimens dimens, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(963024432);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(dimens) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object cached = composer.rememberedValue();
            zo empty = px.a;
            if (cached == empty) {
                cached = aa1.v(Boolean.TRUE);
                composer.updateRememberedValue(cached);
            }
            ChannelListState subtitlesState = (ChannelListState) cached;
            fv columnPolicy = dv.a(ra1.n, a4.x, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            u32 localMap = composer.m();
            pr1 base = pr1.a;
            sr1 materialized = hz1.Z(composer, base);
            wy factory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            z91.z(composer, lx.e, columnPolicy);
            z91.z(composer, lx.d, localMap);
            z91.w(composer, keyHash, lx.f);
            z91.y(composer, lx.g);
            z91.z(composer, lx.c, materialized);
            w23.b("Reprodução", null, AppColors.textPrimary(), dimens.sp(20), vr0.r, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262058);
            e81.d(composer, qr2.d(base, dimens.dp(20)));
            boolean checked = (Boolean) subtitlesState.getValue();
            Object onToggle = composer.rememberedValue();
            if (onToggle == empty) {
                onToggle = new ToggleStateLambda(subtitlesState, 24);
                composer.updateRememberedValue(onToggle);
            }
            Function1 onSubtitlesToggle = (Function1) onToggle;
            // dimens moves from the first slot to the third, for example 4 << 6 = 256.
            int dimensFlags = (dirty << 6) & 896;
            ToggleRow("Legendas", checked, dimens, onSubtitlesToggle, composer, dimensFlags | 3078);
            // 54 is 48|6, marking both the constant label and the constant value, so LabeledValue
            // compares only dimens.
            int rowFlags = dimensFlags | 54;
            LabeledValue("Idioma da legenda", "PT", dimens, composer, rowFlags);
            LabeledValue("Idioma do áudio", "PT", dimens, composer, rowFlags);
            LabeledValue("Resolução do vídeo", "1080p", dimens, composer, rowFlags);
            LabeledValue("Player — Ao Vivo", "ijkplayer", dimens, composer, rowFlags);
            LabeledValue("Player — Filmes/Séries", "ExoPlayer", dimens, composer, rowFlags);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new EmptyNotificationsUpdate(dimens, changed, 1);
        }
    }

    /**
     * Builds the top-level screen: a header row with the "Voltar" icon and AppLogo, then a body
     * row with a menu of SECTIONS and a content box. The selected section and the ConfigSection
     * subsection are two remembered e22 objects created with 0, so the screen opens on the first
     * entry of each list. itemClickHandler2 reaches only AccountSection.
     */
    public static final void SettingsContent(final Dimens dimens, final Function0 itemClickHandler, final Function0 itemClickHandler2, Composer composer, final int changed) {
        composer.startRestartGroup(-964507609);
        // Fresh comparisons for dimens (4/2) and itemClickHandler2 (256/128) are ORed into changed
        // without first checking whether the caller set those slots. itemClickHandler's 16/32 slot
        // is never compared here and comes only from changed.
        int dirty = changed | (composer.changed(dimens) ? 4 : 2) | (composer.changedInstance(itemClickHandler2) ? 256 : 128);
        // The body can be skipped only when dirty & 147 equals 146, meaning bits 2, 16 and 128 are
        // set and bit 1 is clear. The 16 can come only from the caller's changed mask.
        if (!composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composer.skipToGroupEnd();
        } else {
            Object cached = composer.rememberedValue();
            zo empty = px.a;
            if (cached == empty) {
                cached = new e22(0);
                composer.updateRememberedValue(cached);
            }
            nt1 selectedSection = (nt1) cached;
            // Remembered in the slot after the section state. Both remember calls run on every
            // pass, so the subsection index survives switching to another section and back.
            Object cached2 = composer.rememberedValue();
            if (cached2 == empty) {
                cached2 = new e22(0);
                composer.updateRememberedValue(cached2);
            }
            nt1 selectedSubsection = (nt1) cached2;
            gn0 fillMaxSize = qr2.c;
            sr1 screenModifier = hz1.u(fillMaxSize, AppColors.background(), z40.k);
            re columnArrangement = ra1.n;
            nl columnAlignment = a4.x;
            fv columnPolicy = dv.a(columnArrangement, columnAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            u32 localMap = composer.m();
            sr1 materialized = hz1.Z(composer, screenModifier);
            wy factory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            mb setPolicy = lx.e;
            z91.z(composer, setPolicy, columnPolicy);
            mb setLocalMap = lx.d;
            z91.z(composer, setLocalMap, localMap);
            mb setKeyHash = lx.f;
            z91.w(composer, keyHash, setKeyHash);
            o5 keyHashCheck = lx.g;
            z91.y(composer, keyHashCheck);
            mb setModifier = lx.c;
            z91.z(composer, setModifier, materialized);
            // Header row: back button and logo.
            pr1 base = pr1.a;
            sr1 headerModifier = k6.X(SizeHelpers.height(64, dimens, qr2.b(base, 1.0f)), dimens.dp(24), 0.0f, 2);
            ol rowAlignment = a4.v;
            qe rowArrangement = ra1.l;
            qi2 headerPolicy = pi2.a(rowArrangement, rowAlignment, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            u32 headerLocalMap = composer.m();
            sr1 headerMaterialized = hz1.Z(composer, headerModifier);
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            z91.z(composer, setPolicy, headerPolicy);
            z91.z(composer, setLocalMap, headerLocalMap);
            UiHelpers.applyKeyHash(headerKeyHash, composer, setKeyHash, composer, keyHashCheck);
            z91.z(composer, setModifier, headerMaterialized);
            IconVector backIcon = m81.x();
            long iconTint = AppColors.textPrimary();
            // This is the only use of itemClickHandler, attached to the "Voltar" icon through
            // Clickables.tvClickable.
            IconViews.icon(backIcon, "Voltar", Clickables.tvClickable(base, dimens, ji2.a, false, false, itemClickHandler, 28), iconTint, composer, 48, 0);
            e81.d(composer, qr2.i(base, dimens.dp(20)));
            AppLogo.Logo(null, dimens.dp(26), composer, 0);
            composer.q(true);
            // Body row: section menu on the left, section content on the right.
            sr1 bodyWidth = qr2.b(base, 1.0f);
            gn0 fullHeight = qr2.b;
            sr1 bodyModifier = bodyWidth.e(fullHeight);
            qi2 bodyPolicy = pi2.a(rowArrangement, a4.u, composer, 0);
            int bodyKeyHash = Long.hashCode(composer.T);
            u32 bodyLocalMap = composer.m();
            sr1 bodyMaterialized = hz1.Z(composer, bodyModifier);
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            z91.z(composer, setPolicy, bodyPolicy);
            z91.z(composer, setLocalMap, bodyLocalMap);
            UiHelpers.applyKeyHash(bodyKeyHash, composer, setKeyHash, composer, keyHashCheck);
            z91.z(composer, setModifier, bodyMaterialized);
            sr1 menuModifier = k6.X(qr2.i(base, dimens.dp(220)).e(fullHeight), 0.0f, dimens.dp(12), 1);
            fv menuPolicy = dv.a(columnArrangement, columnAlignment, composer, 0);
            int menuKeyHash = Long.hashCode(composer.T);
            u32 menuLocalMap = composer.m();
            sr1 menuMaterialized = hz1.Z(composer, menuModifier);
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            z91.z(composer, setPolicy, menuPolicy);
            z91.z(composer, setLocalMap, menuLocalMap);
            UiHelpers.applyKeyHash(menuKeyHash, composer, setKeyHash, composer, keyHashCheck);
            z91.z(composer, setModifier, menuMaterialized);
            composer.c0(-1968168469);
            int index = 0;
            // Same per-index lambda pattern as ConfigSection, except the lambda captures
            // selectedSection directly instead of a callback.
            for (String section : SECTIONS) {
                int next = index + 1;
                // The selection is read again for each entry, so exactly one entry matches as long
                // as the stored value stays within 0..4.
                boolean isSelected = index == ((e22) selectedSection).j();
                boolean indexChanged = composer.changedInt(index);
                Object onClick = composer.rememberedValue();
                // Only the index is compared, because selectedSection is the same remembered
                // object on every pass and cannot make the stored lambda stale.
                if (indexChanged || onClick == empty) {
                    onClick = new SectionClickLambda(index, selectedSection);
                    composer.updateRememberedValue(onClick);
                }
                // (dirty << 6) & 896 moves the dimens 2/4 bits into OptionItem's third slot
                // (128/256).
                OptionItem(section, isSelected, dimens, (Function0) onClick, composer, (dirty << 6) & 896);
                index = next;
            }
            composer.q(false);
            composer.q(true);
            sr1 contentModifier = UiHelpers.paddingAll(28, dimens, new uc1(1.0f, true).e(qr2.b));
            sn1 boxPolicy = zm.d(a4.l, false);
            int boxKeyHash = Long.hashCode(composer.T);
            u32 boxLocalMap = composer.m();
            sr1 boxMaterialized = hz1.Z(composer, contentModifier);
            wy boxFactory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(boxFactory);
            } else {
                composer.p0();
            }
            z91.z(composer, lx.e, boxPolicy);
            z91.z(composer, lx.d, boxLocalMap);
            z91.w(composer, boxKeyHash, lx.f);
            z91.y(composer, lx.g);
            z91.z(composer, lx.c, boxMaterialized);
            e22 sectionState = (e22) selectedSection;
            // SECTIONS.get throws if the stored index is outside 0..4.
            String current = SECTIONS.get(sectionState.j());
            // Dispatches on hashCode with an equals check inside each case. A hash match with a
            // different string falls through to ComingSoonSection, as does every other name such
            // as "Minha Nuvem" or "Renovação", with the section name as the title.
            switch (current.hashCode()) {
                case -1559693346:
                    if (current.equals("Configurações")) {
                        composer.c0(1342208197);
                        int subsection = ((e22) selectedSubsection).j();
                        Object onSelect = composer.rememberedValue();
                        if (onSelect == empty) {
                            // Created once and never replaced, because it captures only the
                            // remembered selectedSubsection.
                            onSelect = new ConfigSectionLambda(2, selectedSubsection);
                            composer.updateRememberedValue(onSelect);
                        }
                        // 48 marks the remembered onSelect so ConfigSection skips comparing it,
                        // and dimens moves to ConfigSection's third slot. The subsection index is
                        // left for ConfigSection to compare.
                        ConfigSection(subsection, (Function1) onSelect, dimens, composer, ((dirty << 6) & 896) | 48);
                        composer.q(false);
                        break;
                    } else {
                        composer.c0(1342211370);
                        // ComingSoonSection takes dimens second, so its bits shift left by 3 (4
                        // becomes 32). The title slot stays 0 and is compared.
                        ComingSoonSection(SECTIONS.get(sectionState.j()), dimens, composer, (dirty << 3) & 112);
                        composer.q(false);
                        break;
                    }
                case 696706458:
                    if (current.equals("Minha Conta")) {
                        composer.c0(1342203101);
                        // dimens stays in the first slot, and itemClickHandler2's 128/256 bits
                        // shift into AccountSection's second slot, for example 256 >> 3 = 32.
                        AccountSection(dimens, itemClickHandler2, composer, (dirty & 14) | ((dirty >> 3) & 112));
                        composer.q(false);
                        break;
                    } else {
                        composer.c0(1342211370);
                        ComingSoonSection(SECTIONS.get(sectionState.j()), dimens, composer, (dirty << 3) & 112);
                        composer.q(false);
                        break;
                    }
                case 763113491:
                    if (current.equals("Notificações")) {
                        composer.c0(1342205358);
                        // 6 fills EmptyNotifications' first slot, and dimens moves into its second
                        // slot, for example 4 << 3 = 32.
                        EmptyNotifications(dimens, composer, ((dirty << 3) & 112) | 6);
                        composer.q(false);
                        break;
                    } else {
                        composer.c0(1342211370);
                        ComingSoonSection(SECTIONS.get(sectionState.j()), dimens, composer, (dirty << 3) & 112);
                        composer.q(false);
                        break;
                    }
                default:
                    composer.c0(1342211370);
                    ComingSoonSection(SECTIONS.get(sectionState.j()), dimens, composer, (dirty << 3) & 112);
                    composer.q(false);
                    break;
            }
            composer.q(true);
            composer.q(true);
            composer.q(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores dimens, both handlers and the caller's original changed mask.
            scope.d = new SettingsContentUpdate(dimens, itemClickHandler, itemClickHandler2, changed, 5);
        }
    }

    /**
     * Draws a full-width clickable row with the label and a Switches.a switch that shows checked.
     * The row's click goes through a remembered lambda built from onCheckedChange and checked.
     */
    public static final void ToggleRow(final String label, final boolean checked, final Dimens dimens, final Function1 onCheckedChange, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(36304851);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedBoolean(checked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(dimens) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            sr1 rowModifier = qr2.b(pr1.a, 1.0f);
            ii2 shape = ji2.b(dimens.dp(8));
            // 7168 masks the callback slot, where 2048 means the callback changed, and 32 in the
            // 112 mask means checked changed. Either change forces a new lambda, because the
            // stored one captured the previous callback and checked value.
            boolean inputsChanged = ((dirty & 7168) == 2048) | ((dirty & 112) == 32);
            Object onClick = composer.rememberedValue();
            if (inputsChanged || onClick == px.a) {
                onClick = new ToggleClickLambda(onCheckedChange, checked);
                composer.updateRememberedValue(onClick);
            }
            sr1 clickableModifier = Clickables.tvClickable(rowModifier, dimens, shape, false, false, (Function0) onClick, 28);
            float verticalPadding = dimens.dp(10);
            sr1 paddedModifier = k6.W(clickableModifier, dimens.dp(4), verticalPadding);
            qi2 rowPolicy = pi2.a(ra1.p, a4.v, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            u32 localMap = composer.m();
            sr1 materialized = hz1.Z(composer, paddedModifier);
            wy factory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            z91.z(composer, lx.e, rowPolicy);
            z91.z(composer, lx.d, localMap);
            z91.w(composer, keyHash, lx.f);
            z91.y(composer, lx.g);
            z91.z(composer, lx.c, materialized);
            w23.b(label, null, AppColors.textPrimary(), dimens.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 14, 0, 262122);
            long accent = AppColors.accent();
            long onAccent = AppColors.onAccent();
            // The first two entries are AppColors.onAccent() and AppColors.accent(), and nu.f
            // fills two positions. The remaining entries are read from ColorSchemes through this
            // composer, so this object is rebuilt every time the body runs.
            SwitchColorValues switchColors = new SwitchColorValues(onAccent, accent, nu.f, ColorSchemes.a(z40.B, composer), ColorSchemes.a(z40.I, composer), ColorSchemes.a(z40.L, composer), ColorSchemes.a(z40.H, composer), ColorSchemes.a(z40.K, composer), vp1.y(nu.c(z40.n, ColorSchemes.a(z40.m, composer)), ((ColorSchemeValue) composer.consume(ColorSchemes.a)).p), vp1.y(nu.c(z40.r, ColorSchemes.a(z40.q, composer)), ((ColorSchemeValue) composer.consume(ColorSchemes.a)).p), nu.f, vp1.y(nu.c(z40.p, ColorSchemes.a(z40.o, composer)), ((ColorSchemeValue) composer.consume(ColorSchemes.a)).p), vp1.y(nu.c(z40.t, ColorSchemes.a(z40.s, composer)), ((ColorSchemeValue) composer.consume(ColorSchemes.a)).p), vp1.y(nu.c(z40.r, ColorSchemes.a(z40.w, composer)), ((ColorSchemeValue) composer.consume(ColorSchemes.a)).p), vp1.y(nu.c(z40.r, ColorSchemes.a(z40.x, composer)), ((ColorSchemeValue) composer.consume(ColorSchemes.a)).p), vp1.y(nu.c(z40.v, ColorSchemes.a(z40.u, composer)), ((ColorSchemeValue) composer.consume(ColorSchemes.a)).p));
            // (dirty >> 3) & 14 moves checked's 16/32 bits into the switch's first slot (32 >> 3 =
            // 4). The 48 covers the second argument, which is null.
            Switches.a(checked, null, false, switchColors, composer, ((dirty >> 3) & 14) | 48);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ToggleRowUpdate(label, checked, dimens, onCheckedChange, changed);
        }
    }

    /**
     * Draws a full-width row with label and value side by side, both at dimens.sp(14), the label
     * in textPrimary and the value in textSecondary. All three arguments are compared unless the
     * caller marks them, as PlaybackSection does for label and value.
     */
    public static final void LabeledValue(final String label, final String value, final Dimens dimens, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(1564708994);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(dimens) ? 256 : 128;
        }
        // 146 is 128|16|2, meaning label, value and dimens are all unchanged.
        if (!composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composer.skipToGroupEnd();
        } else {
            sr1 rowModifier = k6.X(qr2.b(pr1.a, 1.0f), 0.0f, dimens.dp(10), 1);
            qi2 rowPolicy = pi2.a(ra1.p, a4.u, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            u32 localMap = composer.m();
            sr1 materialized = hz1.Z(composer, rowModifier);
            wy factory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            z91.z(composer, lx.e, rowPolicy);
            z91.z(composer, lx.d, localMap);
            z91.w(composer, keyHash, lx.f);
            z91.y(composer, lx.g);
            z91.z(composer, lx.c, materialized);
            w23.b(label, null, AppColors.textPrimary(), dimens.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 14, 0, 262122);
            // (dirty >> 3) & 14 moves value's 16/32 bits into the first slot of the second call.
            w23.b(value, null, AppColors.textSecondary(), dimens.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, (dirty >> 3) & 14, 0, 262122);
            composer.q(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new LabeledValueUpdate(label, value, dimens, changed, 3);
        }
    }
}
