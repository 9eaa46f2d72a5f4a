package app.analytics

/** The model as analytics events name it (AUTO, REASONING, RESEARCH, GPT_4O_MINI, ...). */
typealias ModelName = model.ModelType
