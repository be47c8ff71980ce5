package com.mivorio.dev477766.app466497;

// A component slot of the Registry; nothing sets it yet.
final class NinthComponent {
}
