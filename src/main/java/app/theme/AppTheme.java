/*
 * Chooses a color scheme for a Material theme and runs the caller's composable content inside it.
 * On API 31 and up, showContent builds a scheme from the device's dynamic palette. From API 34 it
 * reads named system color resources; from 31 to 33 it reads tonal values from
 * ComposeSupport.dynamicColorScheme. A dark dynamic result then goes through withUnsetSurfaces.
 * Below API 31 it uses the two fixed schemes held in the static fields, and the chosen scheme and
 * the wrapped content go to materialTheme.
 */
package app.theme;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Build;

import androidx.compose.ui.graphics.ColorKt;

import compose.MaterialThemeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import graphics.ColorDefaults;

import androidx.compose.material3.ColorScheme;
import material.ColorSchemeKt;
import material.DynamicColorScheme;
import material.DynamicColors;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import support.ComposeSupport;

/**
 * Holds no instance state; its two fixed schemes are built once at class load and shared by every
 * call made without dynamic color.
 */
public abstract class AppTheme {

    /**
     * Fixed light palette, used below API 31 when darkTheme is false. Explicit colors fill
     * positions one to four and six to nine; the fifth position and everything from the tenth on
     * are 0L, and the final two ints go to ColorSchemeKt as given.
     */
    public static final ColorScheme lightColorScheme = ColorSchemeKt.lightColorScheme(
            ColorKt.Color(4285342713L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4293451263L),
            ColorKt.Color(4280418397L),
            0L,
            ColorKt.Color(4287320064L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294958270L),
            ColorKt.Color(4281079296L),
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            -496,
            15
    );

    /**
     * Fixed dark palette, used below API 31 when darkTheme is true. It has the same explicit
     * positions as the light scheme, and positions fourteen, sixteen and eighteen hold
     * ColorDefaults.UNSET. In the dynamic lists below, those three positions take the background,
     * surface and surface-variant resources.
     */
    public static final ColorScheme darkColorScheme = ColorSchemeKt.darkColorScheme(
            ColorKt.Color(4291804671L),
            ColorKt.Color(4281991315L),
            ColorKt.Color(4283629773L),
            ColorKt.Color(4293451263L),
            0L,
            ColorKt.Color(4294948976L),
            ColorKt.Color(4283049984L),
            ColorKt.Color(4285086720L),
            ColorKt.Color(4294958270L),
            0L,
            0L,
            0L,
            0L,
            ColorDefaults.UNSET,
            0L,
            ColorDefaults.UNSET,
            0L,
            ColorDefaults.UNSET,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            -172528,
            15
    );

    /**
     * @param darkTheme whether to show dark mode theme
     * @param content the content
     */
    public static void showContent(
            boolean darkTheme,
            Function2 content,
            Composer $composer,
            int $changed
    ) {
        // Throws on a null content lambda before any group is opened, so the composer's group
        // stack is left untouched on that failure.
        Intrinsics.checkNotNullParameter(content, "content");

        ComposerImpl composer = (ComposerImpl) $composer;
        // Opens the restart group that endRestartGroup closes at the end; the key marks this call
        // site and must be the same on every run.
        composer.startRestartGroup(1507306549);
        // $dirty starts from the caller's flags and gains bits for each parameter whose state the
        // caller left unknown.
        int $dirty = $changed;
        // Bits 0x0e describe darkTheme; if the caller set none, the composer compares it with the
        // last value and records 4 for changed or 2 for same.
        if (($changed & 0x0e) == 0) {
            $dirty |= composer.changed(darkTheme) ? 4 : 2;
        }
        // Bits 0x70 do the same for content, recording 32 for changed or 16 for same.
        if (($changed & 0x70) == 0) {
            $dirty |= composer.changed(content) ? 32 : 16;
        }
        // The body is skipped only when both parameters read as same and the composer allows
        // skipping. Example: darkTheme same (2) plus content same (16) gives 18 after masking with
        // 0x5b, so with getSkipping true control goes to skipToGroupEnd. With darkTheme changed
        // (4), the value is 20, which masks to 16, and the body runs.
        if (($dirty & 0x5b) != 18 || !composer.getSkipping()) {

            // Dynamic color needs API 31; below that only the two fixed schemes are reachable,
            // whatever the device palette is.
            boolean dynamic = Build.VERSION.SDK_INT >= 31;
            // Singleton whose resolveColor performs every resource lookup on the API 34 path, in
            // both the dark and light branches.
            DynamicColors dynamicColors = DynamicColors.INSTANCE;

            ColorScheme colorScheme;
            if (dynamic && darkTheme) {
                // Each of the four branches opens a replaceable group with its own key, so the
                // composer can tell which branch ran on the previous pass when darkTheme or the
                // API path changes.
                composer.startReplaceableGroup(214512342);
                // Reads the current Context from the composition inside this branch's group; every
                // palette lookup below depends on it.
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                ColorScheme darkScheme;
                // The named system_* resources are read only from API 34 on; versions 31 to 33
                // take the tonal fields of ComposeSupport.dynamicColorScheme instead.
                if (Build.VERSION.SDK_INT >= 34) {
                    // Resources appear in the same slot order as the light API 34 call, using
                    // _dark names. Slot five instead takes system_primary_light, slots twenty-one
                    // and twenty-two take surface_light and on_surface_light, and slot twenty-five
                    // is 0L.
                    darkScheme = ColorSchemeKt.darkColorScheme(
                            dynamicColors.resolveColor(context, android.R.color.system_primary_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_on_primary_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_primary_container_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_on_primary_container_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_primary_light),
                            dynamicColors.resolveColor(context, android.R.color.system_secondary_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_on_secondary_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_secondary_container_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_on_secondary_container_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_tertiary_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_on_tertiary_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_tertiary_container_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_on_tertiary_container_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_background_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_on_background_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_surface_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_on_surface_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_surface_variant_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_on_surface_variant_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_primary_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_surface_light),
                            dynamicColors.resolveColor(context, android.R.color.system_on_surface_light),
                            dynamicColors.resolveColor(context, android.R.color.system_outline_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_outline_variant_dark),
                            0L,
                            dynamicColors.resolveColor(context, android.R.color.system_surface_bright_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_surface_container_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_surface_container_high_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_surface_container_highest_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_surface_container_low_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_surface_container_lowest_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_surface_dim_dark),
                            0x13c00000,
                            0
                    );
                } else {
                    // Dark tones: primary80 for the main color with primary20 on it, neutral6 for
                    // both background and surface, and neutral4 to neutral24 spread over the
                    // surface levels. Slot twenty-five gets neutral0 here, where the API 34 call
                    // passes 0L.
                    DynamicColorScheme scheme = ComposeSupport.dynamicColorScheme(context);
                    darkScheme = ColorSchemeKt.darkColorScheme(
                            scheme.primary80,
                            scheme.primary20,
                            scheme.primary30,
                            scheme.primary90,
                            scheme.primary40,
                            scheme.secondary80,
                            scheme.secondary20,
                            scheme.secondary30,
                            scheme.secondary90,
                            scheme.tertiary80,
                            scheme.tertiary20,
                            scheme.tertiary30,
                            scheme.tertiary90,
                            scheme.neutral6,
                            scheme.neutral90,
                            scheme.neutral6,
                            scheme.neutral90,
                            scheme.neutralVariant30,
                            scheme.neutralVariant80,
                            scheme.primary80,
                            scheme.neutral90,
                            scheme.neutral20,
                            scheme.neutralVariant60,
                            scheme.neutralVariant30,
                            scheme.neutral0,
                            scheme.neutral24,
                            scheme.neutral12,
                            scheme.neutral17,
                            scheme.neutral22,
                            scheme.neutral10,
                            scheme.neutral4,
                            scheme.neutral6,
                            0x03c00000,
                            0
                    );
                }
                // Dark dynamic scheme with background, surface and surface variant replaced
                colorScheme = ColorSchemeKt.withUnsetSurfaces(darkScheme);

                // Closed before colorScheme is used, so this group covers only the scheme lookup;
                // materialTheme runs outside all four branch groups.
                composer.endReplaceableGroup();
            } else if (dynamic && !darkTheme) {
                // Light counterpart of the dark dynamic branch, with its own group key and the
                // same Context read.
                composer.startReplaceableGroup(214512513);
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                ColorScheme lightScheme;
                if (Build.VERSION.SDK_INT >= 34) {
                    // Mirrors the dark API 34 call with _light resources. Slot five takes
                    // system_primary_dark, and slots twenty-one and twenty-two take surface_dark
                    // and on_surface_dark.
                    lightScheme = ColorSchemeKt.lightColorScheme(
                            dynamicColors.resolveColor(context, android.R.color.system_primary_light),
                            dynamicColors.resolveColor(context, android.R.color.system_on_primary_light),
                            dynamicColors.resolveColor(context, android.R.color.system_primary_container_light),
                            dynamicColors.resolveColor(context, android.R.color.system_on_primary_container_light),
                            dynamicColors.resolveColor(context, android.R.color.system_primary_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_secondary_light),
                            dynamicColors.resolveColor(context, android.R.color.system_on_secondary_light),
                            dynamicColors.resolveColor(context, android.R.color.system_secondary_container_light),
                            dynamicColors.resolveColor(context, android.R.color.system_on_secondary_container_light),
                            dynamicColors.resolveColor(context, android.R.color.system_tertiary_light),
                            dynamicColors.resolveColor(context, android.R.color.system_on_tertiary_light),
                            dynamicColors.resolveColor(context, android.R.color.system_tertiary_container_light),
                            dynamicColors.resolveColor(context, android.R.color.system_on_tertiary_container_light),
                            dynamicColors.resolveColor(context, android.R.color.system_background_light),
                            dynamicColors.resolveColor(context, android.R.color.system_on_background_light),
                            dynamicColors.resolveColor(context, android.R.color.system_surface_light),
                            dynamicColors.resolveColor(context, android.R.color.system_on_surface_light),
                            dynamicColors.resolveColor(context, android.R.color.system_surface_variant_light),
                            dynamicColors.resolveColor(context, android.R.color.system_on_surface_variant_light),
                            dynamicColors.resolveColor(context, android.R.color.system_primary_light),
                            dynamicColors.resolveColor(context, android.R.color.system_surface_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_on_surface_dark),
                            dynamicColors.resolveColor(context, android.R.color.system_outline_light),
                            dynamicColors.resolveColor(context, android.R.color.system_outline_variant_light),
                            0L,
                            dynamicColors.resolveColor(context, android.R.color.system_surface_bright_light),
                            dynamicColors.resolveColor(context, android.R.color.system_surface_container_light),
                            dynamicColors.resolveColor(context, android.R.color.system_surface_container_high_light),
                            dynamicColors.resolveColor(context, android.R.color.system_surface_container_highest_light),
                            dynamicColors.resolveColor(context, android.R.color.system_surface_container_low_light),
                            dynamicColors.resolveColor(context, android.R.color.system_surface_container_lowest_light),
                            dynamicColors.resolveColor(context, android.R.color.system_surface_dim_light),
                            0x13c00000,
                            0
                    );
                } else {
                    // Light tones: primary40 with primary100 on it, neutral98 for background and
                    // surface, and neutral87 to neutral100 across the surface levels.
                    DynamicColorScheme scheme = ComposeSupport.dynamicColorScheme(context);
                    lightScheme = ColorSchemeKt.lightColorScheme(
                            scheme.primary40,
                            scheme.primary100,
                            scheme.primary90,
                            scheme.primary10,
                            scheme.primary80,
                            scheme.secondary40,
                            scheme.secondary100,
                            scheme.secondary90,
                            scheme.secondary10,
                            scheme.tertiary40,
                            scheme.tertiary100,
                            scheme.tertiary90,
                            scheme.tertiary10,
                            scheme.neutral98,
                            scheme.neutral10,
                            scheme.neutral98,
                            scheme.neutral10,
                            scheme.neutralVariant90,
                            scheme.neutralVariant30,
                            scheme.primary40,
                            scheme.neutral20,
                            scheme.neutral95,
                            scheme.neutralVariant50,
                            scheme.neutralVariant80,
                            scheme.neutral0,
                            scheme.neutral98,
                            scheme.neutral94,
                            scheme.neutral92,
                            scheme.neutral90,
                            scheme.neutral96,
                            scheme.neutral100,
                            scheme.neutral87,
                            0x03c00000,
                            0
                    );
                }
                // Unlike the dark path, the light dynamic scheme is used as built, without
                // withUnsetSurfaces.
                colorScheme = lightScheme;

                composer.endReplaceableGroup();
            } else if (darkTheme) {
                // An empty group still gives this branch a group of its own key, matching the
                // structure the dynamic branches leave; the fixed scheme needs no composition
                // reads.
                composer.startReplaceableGroup(214512581);
                composer.endReplaceableGroup();
                colorScheme = darkColorScheme;
            } else {
                // Same empty-group pattern for the fixed light scheme.
                composer.startReplaceableGroup(214512614);
                composer.endReplaceableGroup();
                colorScheme = lightColorScheme;
            }

            // Applies the chosen scheme and renders the caller's content, wrapped through
            // ThemeContentLambda in a tracked composable lambda with a fixed key.
            MaterialThemeKt.materialTheme(
                    colorScheme,
                    null,
                    null,
                    (Function2) ComposableLambdaKt.composableLambda(
                            composer,
                            -1327131935,
                            true,
                            new ThemeContentLambda(content, 5)
                    ),
                    composer,
                    0x0c00,
                    0x06
            );

        } else {
            // Nothing changed and skipping is allowed, so the slots already written for this group
            // are kept.
            composer.skipToGroupEnd();
        }

        // A null scope means the runtime will not re-run this group, so the method returns without
        // registering anything.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) return;

        // Registers ShowContentRecomposer with the same darkTheme and content and the original
        // $changed, not $dirty, so a later run starts again from the caller's flags.
        scope.updateScope((Function2) new ShowContentRecomposer(darkTheme, content, $changed, 4));
    }
}
