/*
 * Lookups over a possibly null extension list by url substring; a null list or no match yields
 * null.
 */
@file:JvmName("FHIRExtensionKt")

package life.league.fhirquestionnaire.model

val List<FHIRExtension>?.getObject: FHIRExtension?
    get() = this?.find { extension -> extension.url.contains("regex") }

val List<FHIRExtension>?.itemControlCode: String?
    get() {
        // Extract the code from the extensions list
        return this?.find {
            // Only the first matching extension and its first item-control coding are checked.
            it.url.contains("questionnaire-itemControl")
        }?.valueCodeableConcept?.coding?.find { coding ->
            coding.system?.path?.contains("questionnaire-item-control") == true
        }?.code
    }
