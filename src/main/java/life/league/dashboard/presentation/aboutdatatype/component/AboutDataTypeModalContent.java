/*
 * Captures the arguments of an about-data-type modal call. When invoked with a Composer and an
 * Integer, it replays them through AboutDataTypeModalViewWithArgs, so the same modal can be drawn
 * again with identical inputs. Every field is final and set once in the constructor.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AboutDataTypeModalContent implements Function2 {
    public final CoroutineScope $scope;
    public final ModalBottomSheetState $sheetState;
    public final String $description;
    public final Modifier $modifier;
    public final Function0 $onDismiss;
    public final String $subtitle;
    public final String $title;
    /**
     * The two ints are taken as given and passed on to the modal function in the same order; this
     * class never reads or changes them.
     */
    public final int $changed;
    public final int $changed1;

    public AboutDataTypeModalContent(String str, String str2, String str3, CoroutineScope coroutineScope, ModalBottomSheetState modalBottomSheetState, Modifier modifier, Function0 function0, int i, int i2) {
        this.$title = str;
        this.$subtitle = str2;
        this.$description = str3;
        this.$scope = coroutineScope;
        this.$sheetState = modalBottomSheetState;
        this.$modifier = modifier;
        this.$onDismiss = function0;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts the two untyped arguments to Composer and Integer; any other runtime type throws
        // ClassCastException here.
        return AboutDataTypeModalViewKt.AboutDataTypeModalViewWithArgs(this.$title, this.$subtitle, this.$description, 
                this.$scope, this.$sheetState, this.$modifier, this.$onDismiss, this.$changed, this.$changed1, 
                (Composer) obj, (Integer) obj2);
    }
}
