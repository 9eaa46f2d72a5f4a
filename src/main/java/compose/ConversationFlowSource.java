package compose;

import androidx.compose.runtime.State;

/** A snapshot-readable state of the conversation screen (what ScreenContentLambda hands on). */
public interface ConversationFlowSource extends State<Object> {
}
