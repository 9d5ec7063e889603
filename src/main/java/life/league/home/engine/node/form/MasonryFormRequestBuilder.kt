/*
 * Builds the request that submits a form's field values. The single method reads the form's state
 * map from the state controller and keeps only fields whose nodes are visible. When an ancestor
 * node is given, it further keeps only fields under that node. Each remaining field is converted
 * into a field request, and fields for which the factory returns null are dropped. The result is
 * wrapped with the processor id and API params.
 */
package life.league.home.engine.node.form

import life.league.home.v2data.model.action.submitform.MasonrySubmitFormData
import life.league.home.v2data.model.action.submitform.MasonrySubmitFormRequest
import life.league.home.v2data.model.node.MasonryFormFieldRequest
import life.league.masonry.ux.engine.state.MasonryEngineStateController

object MasonryFormRequestBuilder {

    fun buildSubmitFormRequest(
        stateController: MasonryEngineStateController,
        formId: String,
        formProcessorId: String,
        apiParams: Map<String, Any>,
        ancestorNodeId: String? = null,
        sendNotification: Boolean? = null
    ): MasonrySubmitFormRequest {
        val formFields = stateController.formsController()
            .getFormsStateMap(formId)
            // filter to include only visible form fields
            .filter { entry ->
                stateController.isNodeVisible(entry.value.nodeId)
            }
            // filter to include only visible form fields within the container node
            .let {
                // With no ancestorNodeId the visible fields pass through unchanged, so every
                // visible field of the form is sent; otherwise only descendants of that container
                // remain.
                ancestorNodeId?.let { ancestorNodeId ->
                    it.filter { (_, formFieldState) ->
                        stateController.nodeParentController()
                            .hasAncestorNodeId(formFieldState.nodeId, ancestorNodeId)
                    }
                } ?: it
            }
            .mapNotNull { (formFieldKey, formFieldState) ->
                MasonryFormFieldRequest.Factory.create(
                    formFieldId = formFieldKey.formFieldId,
                    state = formFieldState
                )
            }
        // sendNotification is passed on as isBlocking, and a null value stays null.
        val submitFormData = MasonrySubmitFormData(
            formProcessorId = formProcessorId,
            formFields = formFields,
            apiParams = apiParams,
            isBlocking = sendNotification
        )
        return MasonrySubmitFormRequest(submitFormData)
    }
}
