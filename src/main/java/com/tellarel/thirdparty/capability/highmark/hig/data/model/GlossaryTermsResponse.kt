package com.tellarel.thirdparty.capability.highmark.hig.data.model

import com.squareup.moshi.JsonClass

/** The glossary of health insurance terms. */
@JsonClass(generateAdapter = true)
data class GlossaryTermsResponse(
    val glossaryTerms: List<GlossaryTerm>
)

@JsonClass(generateAdapter = true)
data class GlossaryTerm(
    val term: String,
    val definition: String
)

/** One glossary row: its term, its definition, and whether its accordion is open. */
data class InsuranceItem(
    val title: String,
    val description: String,
    val isExpanded: Boolean = false
)

fun GlossaryTerm.toDomainModel(): InsuranceItem = InsuranceItem(title = term, description = definition)
