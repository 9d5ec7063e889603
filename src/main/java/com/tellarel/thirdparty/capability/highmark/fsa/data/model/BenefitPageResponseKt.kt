/*
 * Maps PageContent to FSAItem by node type, ignoring case. Only unordered lists collect child text
 * into a list, and paragraphs drop their style.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

fun PageContent.toDomainModel(): FSAItem =
    if (nodeType.equals("header", true)) {
        FSAItem(nodeType, style, content?.firstOrNull()?.value, null)
    } else if (nodeType.equals("paragraph", true)) {
        FSAItem(nodeType, null, content?.firstOrNull()?.value, null)
    } else if (nodeType.equals("unordered-list", true)) {
        // For example, two items whose first nested children hold "A" and "B" give ["A","B"].
        // Items without such a value are skipped.
        val list = mutableListOf<String>()
        content?.forEach { content ->
            content.content?.firstOrNull()?.value?.let {
                list.add(it)
            }
        }
        FSAItem(nodeType, style, content?.firstOrNull()?.value, list)
    } else {
        FSAItem(nodeType, style, content?.firstOrNull()?.value, null)
    }
