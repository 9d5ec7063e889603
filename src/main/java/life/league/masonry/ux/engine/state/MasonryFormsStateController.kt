package life.league.masonry.ux.engine.state

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import life.league.masonry.ux.engine.logger.MasonryEngineLogger
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldValue

/**
 * The Forms State Controller allows users of the Masonry Engine to update the state of their forms within a running engine.
 *
 * The following state values can be changed via the forms state controller:
 *    - Value
 *    - Status message
 *    - Focus request
 */
@Suppress("TooManyFunctions")
class MasonryFormsStateController(
    private val nodeParentController: MasonryNodeParentController,
) {
    /**
     * Each field gets its own flow, keyed by form ID plus field ID. The same field ID in two forms
     * gives two separate entries. Updates replace the whole state object with a copy.
     */
    private val formsStateMap: ConcurrentHashMap<MasonryFormFieldKey, MutableStateFlow<MasonryFormFieldState>> =
        ConcurrentHashMap()

    /**
     * Initialize and observe a form field. If the form field already exists, its existing state is observed instead.
     *
     * @param node The node that displays this form field.
     * @param formFieldProperties The properties associated with the formField.
     * @param value The initial value associated with the formField. This is what will display when the screen is first loaded.
     *
     * @return A [StateFlow] that observes the [MasonryFormFieldState] of the form field.
     *
     * @see [MasonryFormFieldState] for details on what state objects are contained within the flow object.
     */
    fun initializeAndObserveFormState(
        node: MasonryEngineNode,
        formFieldProperties: MasonryFormFieldProperties,
        value: MasonryFormFieldValue,
    ): StateFlow<MasonryFormFieldState> {
        val key = MasonryFormFieldKey(formId = formFieldProperties.formId, formFieldId = formFieldProperties.formFieldId)
        // An existing entry wins, and the node, properties and value passed here are then ignored.
        // Kotlin's getOrPut on a ConcurrentMap never overwrites a present key, but under
        // contention it may build a default that is then thrown away.
        val hub = formsStateMap.getOrPut(key) {
            MutableStateFlow(
                MasonryFormFieldState(
                    nodeId = node.id,
                    value = value,
                    nodeType = node.type,
                    formFieldType = formFieldProperties.formFieldType,
                    validationRules = formFieldProperties.validationRules,
                ),
            )
        }
        // Callers get a read-only view, so every change must go through this controller's setters.
        return hub.asStateFlow()
    }

    /**
     * Initialize a form field without observing the state of that value. Does nothing if the form field already exists.
     *
     * @param formFieldProperties The properties associated with the formField.
     * @param value The initial value associated with the formField. This is what will display when the screen is first loaded.
     */
    fun initializeFormFieldWithInitialValue(
        nodeId: String,
        nodeType: String,
        formFieldProperties: MasonryFormFieldProperties,
        value: MasonryFormFieldValue,
    ) {
        val key = MasonryFormFieldKey(formId = formFieldProperties.formId, formFieldId = formFieldProperties.formFieldId)
        // Unlike getOrPut, the new flow is built even when the key already exists, and the
        // existing entry is kept unchanged.
        formsStateMap.putIfAbsent(
            key,
            MutableStateFlow(
                MasonryFormFieldState(
                    nodeId = nodeId,
                    value = value,
                    nodeType = nodeType,
                    formFieldType = formFieldProperties.formFieldType,
                    validationRules = formFieldProperties.validationRules,
                ),
            ),
        )
    }

    /**
     * Set the value for a single form field.
     *
     * @param formId The identifier for a specific form being rendered on screen.
     * @param formFieldId The identifier for a specific form field being rendered on screen.
     * @param formFieldValue The value to store in this form field.
     */
    fun setFormFieldValue(
        formId: String,
        formFieldId: String,
        formFieldValue: MasonryFormFieldValue,
    ) {
        // The let block ends in an assignment and so yields Unit, never null. The logging lambda
        // after the elvis therefore runs only when the key is missing. The trailing () invokes it,
        // and without it nothing would be logged.
        formsStateMap[MasonryFormFieldKey(formId = formId, formFieldId = formFieldId)]?.let { hub ->
            hub.value = hub.value.copy(value = formFieldValue)
        } ?: {
            MasonryEngineLogger.e(
                TAG,
                "Form field with ID '$formFieldId' in form '$formId' does not exist. " +
                    "Please ensure the formfield is initialized via initializeAndObserveFormState.",
            )
        }()
    }

    /**
     * Set a status message for a single form field. This will replace whatever status message was previously set.
     *
     * @param formId The identifier for a specific form being rendered on screen.
     * @param formFieldId The identifier for a specific form field being rendered on screen.
     * @param message The status message body.
     */
    fun setStatusMessage(
        formId: String,
        formFieldId: String,
        message: MasonryFormStatusMessage? = null,
    ) {
        // Passing null, the default, clears the message through the same path.
        formsStateMap[MasonryFormFieldKey(formId = formId, formFieldId = formFieldId)]?.let { hub ->
            hub.value = hub.value.copy(statusMessage = message)
        } ?: {
            MasonryEngineLogger.e(
                TAG,
                "Form field with ID '$formFieldId' in form '$formId' does not exist. " +
                    "Please ensure the formfield is initialized via initializeAndObserveFormState.",
            )
        }()
    }

    /**
     * Set the flag that requests focus for a given form field.
     *
     * @param formId The identifier for a specific form being rendered on screen.
     * @param formFieldId The identifier for a specific form field being rendered on screen.
     */
    fun requestFormFieldFocus(
        formId: String,
        formFieldId: String,
    ) {
        // The flag stays true until clearFormFieldFocusRequest. A StateFlow skips values equal to
        // the current one, so a second request made before clearing does not emit again.
        formsStateMap[MasonryFormFieldKey(formId = formId, formFieldId = formFieldId)]?.let { hub ->
            hub.value = hub.value.copy(focusRequested = true)
        } ?: {
            MasonryEngineLogger.e(
                TAG,
                "Form field with ID '$formFieldId' in form '$formId' does not exist. " +
                    "Please ensure the formfield is initialized via initializeAndObserveFormState.",
            )
        }()
    }

    /**
     * Clear the focus request flag for a given form field.
     *
     * @param formId The identifier for a specific form being rendered on screen.
     * @param formFieldId The identifier for a specific form field being rendered on screen.
     */
    fun clearFormFieldFocusRequest(
        formId: String,
        formFieldId: String,
    ) {
        formsStateMap[MasonryFormFieldKey(formId = formId, formFieldId = formFieldId)]?.let { hub ->
            hub.value = hub.value.copy(focusRequested = false)
        } ?: {
            MasonryEngineLogger.e(
                TAG,
                "Form field with ID '$formFieldId' in form '$formId' does not exist. " +
                    "Please ensure the formfield is initialized via initializeAndObserveFormState.",
            )
        }()
    }

    /**
     * Clear all status messages for a given form. This will set the status message to null for all form fields in a form.
     *
     * @param formId The identifier for a specific form being rendered on screen.
     */
    fun clearStatusMessagesForForm(formId: String) {
        // Works on a snapshot of the form's flows, so fields added during the loop are not
        // touched.
        findFormFieldsInForm(formId).forEach { hub ->
            hub.value = hub.value.copy(statusMessage = null)
        }
    }

    /**
     * Clear the status messages of the form fields in a form whose node ID matches [predicate].
     */
    fun clearStatusMessagesWithFilter(
        formId: String,
        predicate: (String) -> Boolean,
    ) {
        findFormFieldsInForm(formId).forEach { hub ->
            val currentValue = hub.value
            // The predicate sees the node ID, not the form field ID.
            if (predicate.invoke(currentValue.nodeId)) {
                hub.value = currentValue.copy(statusMessage = null)
            }
        }
    }

    /**
     * Returns the state of the first form field bound to the node with [nodeId], or null if there is none.
     */
    fun findFormFieldStateByNodeId(nodeId: String): MasonryFormFieldState? {
        // This searches every form. If several fields share a node, which one is returned depends
        // on the map's unspecified iteration order.
        return formsStateMap.entries.find { entry -> entry.value.value.nodeId == nodeId }?.value?.value
    }

    /**
     * Retrieves the current state of a form as a map, optionally sorted.
     *
     * @param formId The identifier for the specific form being processed.
     * @param sorted If `true`, the resulting map will be sorted based on the order of the nodes;
     *               otherwise, an unsorted map is returned.
     * @return A map containing form field keys ([MasonryFormFieldKey]) and their associated states ([MasonryFormFieldState]).
     */
    fun getFormsStateMap(
        formId: String,
        sorted: Boolean = true,
    ): Map<MasonryFormFieldKey, MasonryFormFieldState> {
        // This copies the current states into a new map, so later updates are not reflected in the
        // result.
        val formsMap = formsStateMap
            .filter { (key, _) -> key.formId == formId }
            .mapValues { entry -> entry.value.value }
        return if (sorted) {
            // Fields whose node has no global index sort last via Int.MAX_VALUE. sortedBy is
            // stable, and toMap keeps list order. For example, indexes 3, null and 1 come out in
            // the order 1, 3, null.
            formsMap.toList()
                .sortedBy { (_, state) ->
                    nodeParentController.getGlobalIndex(nodeId = state.nodeId) ?: Int.MAX_VALUE
                }.toMap()
        } else {
            formsMap
        }
    }

    /**
     * The result is a list copied at call time, not a live view of the map.
     */
    private fun findFormFieldsInForm(formId: String): List<MutableStateFlow<MasonryFormFieldState>> {
        return formsStateMap
            .filter { (key, _) -> key.formId == formId }
            .values
            .toList()
    }

    private companion object {
        const val TAG = "MasonryFormsStateController"
    }
}
