package shared.platform.core.model.documents

/** The kinds of document fields: the documents list's view type is the ordinal. */
enum class DocumentFieldType { IMAGE, TEXT }
