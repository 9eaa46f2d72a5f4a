package app.chat.attach

/** Text handed to an input field from outside it (InputBlock: the text it starts with). */
interface InputItem
