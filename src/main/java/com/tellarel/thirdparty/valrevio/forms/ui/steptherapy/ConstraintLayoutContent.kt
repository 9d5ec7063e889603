/*
 * Builds the step-therapy form body inside a ConstraintLayout: a column fills the parent and shows
 * the screen picked by model.uiState, and a nested ConstraintLayout below it holds the bottom bar.
 * Two references come from the outer scope. The column is constrained by a remembered
 * ContentAreaConstraints built from the bar's reference, and the bar by BottomBarConstraints. The
 * nested layout keeps its own Measurer, scope and boolean state across recompositions and hands
 * its content to NestedConstraintLayoutContent.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import kotlin.jvm.internal.Lambda

internal class ConstraintLayoutContent(private val constraintLayoutScope: ConstraintLayoutScope, private val updatePrevious: Int, private val refreshLayout: () -> Unit, private val model: StepTherapyViewModel, private val onDone: () -> Unit, private val changed: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // When the change flags in i report nothing to recompute and the composer allows skipping,
        // the previous output is kept and the whole body is bypassed.
        if ((i and 0xb) xor 2 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Read before the reset so that a different hash after this pass declares its
            // constraints can trigger refreshLayout; the check is at the end of the body.
            val helpersHashCode: Int = constraintLayoutScope.helpersHashCode;
            // Must run before createRefs so this pass declares its references and constraints on a
            // cleared scope.
            constraintLayoutScope.reset();
            // component1 anchors the bottom bar and component2 the content column.
            val constrainedLayoutReferences = constraintLayoutScope.createRefs();
            val component1: ConstrainedLayoutReference = constrainedLayoutReferences.component1();
            val component2: ConstrainedLayoutReference = constrainedLayoutReferences.component2();
            val fillMaxSize2: Modifier = Modifier.fillMaxSize();
            // The content constraint block depends only on component1, so it is rebuilt and stored
            // again only when that reference changes or nothing is remembered yet.
            val changedInstance2: Boolean = composer.changed(component1);
            var contentConstraints: Any? = composer.rememberedValue();
            if (changedInstance2 || contentConstraints == Composer.Empty) {
                contentConstraints = ContentAreaConstraints(component1);
                composer.updateRememberedValue(contentConstraints);
            }
            val constrainAs2: Modifier = with(constraintLayoutScope) {
                fillMaxSize2.constrainAs(component2, contentConstraints as ConstrainScope.() -> Unit)
            };
            val paddedContent: Modifier = constrainAs2.padding(bottom = 44.dp);
            val measurePolicy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
            val currentCompositeKeyHash: Int = composer.compoundKeyHash;
            val compositionLocalMap = composer.currentCompositionLocalMap;
            val materializeModifier: Modifier = composer.materializeModifier(paddedContent);
            val constructor: () -> ComposeUiNode = ComposeUiNode.Constructor;
            if (composer.applier == null) {
                invalidApplier();
            }
            // On first insertion a new ComposeUiNode is created; on recomposition the existing
            // node is reused and only its properties are updated below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            val updater = Updater<ComposeUiNode>(composer);
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy);
            updater.set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals);
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
            // The key hash is written to the node only on insertion or when it differs from the
            // stored one, which avoids redundant applies.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                composer.updateRememberedValue(currentCompositeKeyHash);
                composer.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            updater.set(materializeModifier, ComposeUiNode.SetModifier);
            // Each uiState value gets its own replaceable group key, so switching steps replaces
            // the previous screen's slots instead of reusing them. Values outside 1 to 4 emit an
            // empty group and the column shows nothing. Screens 1 to 3 receive the model, and
            // screen 4 gets only onDone.
            when (model.uiState) {
                1 -> {
                    composer.startReplaceableGroup(1781490671);
                    StepTherapyFormScreen1(model, composer, 8);
                    composer.endReplaceableGroup();
                }
                2 -> {
                    composer.startReplaceableGroup(1781490811);
                    StepTherapyFormScreen2(model, composer, 8);
                    composer.endReplaceableGroup();
                }
                3 -> {
                    composer.startReplaceableGroup(1781490953);
                    StepTherapyFormScreen3(model, composer, 8);
                    composer.endReplaceableGroup();
                }
                4 -> {
                    composer.startReplaceableGroup(1781491094);
                    StepTherapyFormScreen4(onDone, composer, changed and 0xe);
                    composer.endReplaceableGroup();
                }
                else -> {
                    composer.startReplaceableGroup(1781491214);
                    composer.endReplaceableGroup();
                }
            }
            // Closes the column node; everything after this builds the bottom bar.
            composer.endNode();
            val bottomBarAnchored: Modifier = with(constraintLayoutScope) {
                Modifier.constrainAs(component1, BottomBarConstraints)
            };
            // Padding is applied outside the height, so the bar is 59 dp tall above 16 dp of
            // bottom padding, 75 dp in total, across the full width.
            val fillMaxWidth2: Modifier = bottomBarAnchored.padding(bottom = 16.dp).height(59.dp).fillMaxWidth();
            // Nested ConstraintLayout holding the bottom bar
            composer.startReplaceableGroup(-270267587);
            composer.startReplaceableGroup(-3687241);
            // The measurer, the nested scope and the boolean state are each created once at this
            // position and reused on later recompositions.
            var measurerValue: Any? = composer.rememberedValue();
            if (measurerValue == Composer.Empty) {
                measurerValue = Measurer();
                composer.updateRememberedValue(measurerValue);
            }
            composer.endReplaceableGroup();
            val measurer: Measurer = measurerValue as Measurer;
            composer.startReplaceableGroup(-3687241);
            var scopeValue: Any? = composer.rememberedValue();
            if (scopeValue == Composer.Empty) {
                scopeValue = ConstraintLayoutScope();
                composer.updateRememberedValue(scopeValue);
            }
            composer.endReplaceableGroup();
            val nestedScope: ConstraintLayoutScope = scopeValue as ConstraintLayoutScope;
            composer.startReplaceableGroup(-3687241);
            var value: Any? = composer.rememberedValue();
            if (value == Composer.Empty) {
                value = mutableStateOf(false);
                composer.updateRememberedValue(value);
            }
            composer.endReplaceableGroup();
            // Yields the nested layout's measure policy and a callback, passed to its content, to
            // run when the nested helpers change.
            val measurePolicyPair: Pair<MeasurePolicy, () -> Unit> = rememberConstraintLayoutMeasurePolicy(257, nestedScope, value as MutableState<Boolean>, measurer, composer, 4544);
            val nestedMeasurePolicy: MeasurePolicy = measurePolicyPair.component1();
            val onHelpersChanged: () -> Unit = measurePolicyPair.component2();
            // The semantics block exposes the nested measurer as design info, and composableLambda
            // keeps the content lambda under a fixed key so it keeps its identity across
            // recompositions.
            MultiMeasureLayout(fillMaxWidth2.semantics(properties = NestedDesignInfoSetter(measurer)), composableLambda(composer, -819894182, true, NestedConstraintLayoutContent(nestedScope, 0, onHelpersChanged, model)) as Function2<Composer, Int, Unit>, nestedMeasurePolicy, composer, 48, 0);
            composer.endReplaceableGroup();
            if (constraintLayoutScope.helpersHashCode != helpersHashCode) {
                refreshLayout.invoke();
            }
        }
    }
}
